/*
 * Reconciliation file download request (SCFQ11001) typed on P401Header, which adds no fields to
 * RequestHeader; its reply is described by P401CheckFileTransApplyResponseTemplate and
 * ResponseHeader.
 */
package com.melvatia.deib.sdk.p4deib.p401;

import com.alibaba.fastjson.annotation.JSONField;
import com.melvatia.deib.sdk.Header;
import com.melvatia.deib.sdk.ResponseHeader;
import com.melvatia.deib.sdk.ResponseTemplate;
import com.melvatia.deib.sdk.tradecode.p401.checkFileTransApply.CheckFileTransApplyRequestTemplate;

/**
 * SCFQ11001 对账文件数据下载交易
 *
 */
public class P401CheckFileTransApplyRequestTemplate extends CheckFileTransApplyRequestTemplate<P401Header> {

    /**
     * Not serialized, so the response class stays out of the outgoing JSON.
     */
    @Override
    @JSONField(serialize = false)
    public Class<? extends ResponseTemplate> getResponseTemplate() {
        return P401CheckFileTransApplyResponseTemplate.class;
    }

    @Override
    @JSONField(serialize = false)
    public Class<? extends Header> getResponseHeader() {
        return ResponseHeader.class;
    }
}
