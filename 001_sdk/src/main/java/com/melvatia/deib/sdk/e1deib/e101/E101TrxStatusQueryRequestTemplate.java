/*
 * Transaction-status query bound to the E101 header type; it names the classes the response body
 * and the response header are parsed into.
 */
package com.melvatia.deib.sdk.e1deib.e101;

import com.alibaba.fastjson.annotation.JSONField;
import com.melvatia.deib.sdk.Header;
import com.melvatia.deib.sdk.ResponseHeader;
import com.melvatia.deib.sdk.ResponseTemplate;
import com.melvatia.deib.sdk.tradecode.trxStatusQuery.TrxStatusQueryRequestTemplate;

/**
 * 交易状态查询请求模板
 *
 */
public class E101TrxStatusQueryRequestTemplate extends TrxStatusQueryRequestTemplate<E101Header> {
    /**
     * serialize = false keeps these class lookups out of the fastjson output of the request.
     */
    @Override
    @JSONField(serialize = false)
    public Class<? extends ResponseTemplate> getResponseTemplate() {
        return E101TrxStatusQueryResponseTemplate.class;
    }

    @Override
    @JSONField(serialize = false)
    public Class<? extends Header> getResponseHeader() {
        return ResponseHeader.class;
    }
}
