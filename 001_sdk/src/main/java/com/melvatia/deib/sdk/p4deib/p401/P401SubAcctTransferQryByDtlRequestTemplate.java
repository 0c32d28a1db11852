/*
 * Sub-account fund detail query request typed on P401Header;
 * P401SubAcctTransferQryByDtlResponseTemplate and ResponseHeader are reported as its reply
 * classes.
 */
package com.melvatia.deib.sdk.p4deib.p401;

import com.alibaba.fastjson.annotation.JSONField;
import com.melvatia.deib.sdk.Header;
import com.melvatia.deib.sdk.ResponseHeader;
import com.melvatia.deib.sdk.ResponseTemplate;
import com.melvatia.deib.sdk.tradecode.p401.subAcctTransferQryByDtl.SubAcctTransferQryByDtlRequestTemplate;

public class P401SubAcctTransferQryByDtlRequestTemplate extends SubAcctTransferQryByDtlRequestTemplate<P401Header> {
    /**
     * serialize = false keeps the class reference out of the request body fastjson produces.
     */
    @Override
    @JSONField(serialize = false)
    public Class<? extends ResponseTemplate> getResponseTemplate() {
        return P401SubAcctTransferQryByDtlResponseTemplate.class;
    }

    @Override
    @JSONField(serialize = false)
    public Class<? extends Header> getResponseHeader() {
        return ResponseHeader.class;
    }
}
