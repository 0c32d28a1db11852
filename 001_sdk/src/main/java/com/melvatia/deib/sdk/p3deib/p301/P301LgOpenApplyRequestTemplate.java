/*
 * Qualified-investor sub-ledger opening request typed on P301Header, so the channel account number
 * can be set in its header; P301LgOpenApplyResponseTemplate and ResponseHeader are named as its
 * reply classes.
 */
package com.melvatia.deib.sdk.p3deib.p301;

import com.alibaba.fastjson.annotation.JSONField;
import com.melvatia.deib.sdk.Header;
import com.melvatia.deib.sdk.ResponseHeader;
import com.melvatia.deib.sdk.ResponseTemplate;
import com.melvatia.deib.sdk.tradecode.p301.lgOpenApply.LgOpenApplyRequestTemplate;

/**
 * 发起合格投资者分户申请
 *
 */
public class P301LgOpenApplyRequestTemplate extends LgOpenApplyRequestTemplate<P301Header> {

    /**
     * fastjson would otherwise serialize this getter, hence serialize = false.
     */
    @Override
    @JSONField(serialize = false)
    public Class<? extends ResponseTemplate> getResponseTemplate() {
        return P301LgOpenApplyResponseTemplate.class;
    }

    @Override
    @JSONField(serialize = false)
    public Class<? extends Header> getResponseHeader() {
        return ResponseHeader.class;
    }
}
