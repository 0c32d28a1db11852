/*
 * Sub-ledger restore request using P301Header as its header type; its getters give
 * P301LgRestoreApplyResponseTemplate and ResponseHeader as the reply classes.
 */
package com.melvatia.deib.sdk.p3deib.p301;

import com.alibaba.fastjson.annotation.JSONField;
import com.melvatia.deib.sdk.Header;
import com.melvatia.deib.sdk.ResponseHeader;
import com.melvatia.deib.sdk.ResponseTemplate;
import com.melvatia.deib.sdk.tradecode.p301.lgRestoreApply.LgRestoreApplyRequestTemplate;

public class P301LgRestoreApplyRequestTemplate extends LgRestoreApplyRequestTemplate<P301Header> {

    /**
     * serialize = false stops fastjson from writing a responseTemplate entry into the request.
     */
    @Override
    @JSONField(serialize = false)
    public Class<? extends ResponseTemplate> getResponseTemplate() {
        return P301LgRestoreApplyResponseTemplate.class;
    }

    @Override
    @JSONField(serialize = false)
    public Class<? extends Header> getResponseHeader() {
        return ResponseHeader.class;
    }
}
