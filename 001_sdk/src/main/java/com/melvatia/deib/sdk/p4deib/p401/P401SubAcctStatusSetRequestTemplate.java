/*
 * Sub-account status setting request bound to P401Header; its getters name
 * P401SubAcctStatusSetResponseTemplate and ResponseHeader for the reply.
 */
package com.melvatia.deib.sdk.p4deib.p401;

import com.alibaba.fastjson.annotation.JSONField;
import com.melvatia.deib.sdk.Header;
import com.melvatia.deib.sdk.ResponseHeader;
import com.melvatia.deib.sdk.ResponseTemplate;
import com.melvatia.deib.sdk.tradecode.p401.subAcctStatusSet.SubAcctStatusSetRequestTemplate;

/**
 * 子账户状态设置
 * 交易码：SCFQ11007
 *
 */
public class P401SubAcctStatusSetRequestTemplate extends SubAcctStatusSetRequestTemplate<P401Header> {

    /**
     * Hidden from fastjson output; without it, the request JSON would gain a responseTemplate
     * property.
     */
    @Override
    @JSONField(serialize = false)
    public Class<? extends ResponseTemplate> getResponseTemplate() {
        return P401SubAcctStatusSetResponseTemplate.class;
    }

    @Override
    @JSONField(serialize = false)
    public Class<? extends Header> getResponseHeader() {
        return ResponseHeader.class;
    }
}
