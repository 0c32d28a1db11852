/*
 * Transaction status query for P101, typed with P101Header, adding no fields and pairing with
 * P101TrxStatusQueryResponseTemplate.
 */
package com.melvatia.deib.sdk.p1deib.p101;

import com.alibaba.fastjson.annotation.JSONField;
import com.melvatia.deib.sdk.Header;
import com.melvatia.deib.sdk.ResponseHeader;
import com.melvatia.deib.sdk.ResponseTemplate;
import com.melvatia.deib.sdk.tradecode.trxStatusQuery.TrxStatusQueryRequestTemplate;

/**
 * 交易状态查询请求模板
 */
public class P101TrxStatusQueryRequestTemplate extends TrxStatusQueryRequestTemplate<P101Header> {

    /**
     * serialize = false on both getters keeps these class values out of the JSON fastjson writes
     * for the request.
     */
    @Override
    @JSONField(serialize = false)
    public Class<? extends ResponseTemplate> getResponseTemplate() {
        return P101TrxStatusQueryResponseTemplate.class;
    }

    @Override
    @JSONField(serialize = false)
    public Class<? extends Header> getResponseHeader() {
        return ResponseHeader.class;
    }
}
