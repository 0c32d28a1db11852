/*
 * Receipt file download request with P401Header as its header type; unlike its P401 siblings, its
 * base template sits outside the p401 tradecode package. Replies map to
 * P401ReceiptFileTransApplyResponseTemplate and ResponseHeader.
 */
package com.melvatia.deib.sdk.p4deib.p401;

import com.alibaba.fastjson.annotation.JSONField;
import com.melvatia.deib.sdk.Header;
import com.melvatia.deib.sdk.ResponseHeader;
import com.melvatia.deib.sdk.ResponseTemplate;
import com.melvatia.deib.sdk.tradecode.receiptFileTransApply.ReceiptFileTransApplyRequestTemplate;

/**
 * 回单文件下载
 *
 */
public class P401ReceiptFileTransApplyRequestTemplate extends ReceiptFileTransApplyRequestTemplate<P401Header> {
    @Override
    @JSONField(serialize = false)
    public Class<? extends ResponseTemplate> getResponseTemplate() {
        return P401ReceiptFileTransApplyResponseTemplate.class;
    }

    /**
     * The shared ResponseHeader, not P401Header, describes the reply header.
     */
    @Override
    @JSONField(serialize = false)
    public Class<? extends Header> getResponseHeader() {
        return ResponseHeader.class;
    }
}
