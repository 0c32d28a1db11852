/*
 * Binds the investor sub-ledger cancellation request to P301Header, which can hold the channel
 * account number, and names P301LgCancelApplyResponseTemplate and ResponseHeader as its reply
 * classes.
 */
package com.melvatia.deib.sdk.p3deib.p301;

import com.alibaba.fastjson.annotation.JSONField;
import com.melvatia.deib.sdk.Header;
import com.melvatia.deib.sdk.ResponseHeader;
import com.melvatia.deib.sdk.ResponseTemplate;
import com.melvatia.deib.sdk.tradecode.p301.lgCancelApply.LgCancelApplyRequestTemplate;

public class P301LgCancelApplyRequestTemplate extends LgCancelApplyRequestTemplate<P301Header> {

    /**
     * Kept out of the JSON payload by serialize = false.
     */
    @Override
    @JSONField(serialize = false)
    public Class<? extends ResponseTemplate> getResponseTemplate() {
        return P301LgCancelApplyResponseTemplate.class;
    }

    @Override
    @JSONField(serialize = false)
    public Class<? extends Header> getResponseHeader() {
        return ResponseHeader.class;
    }
}
