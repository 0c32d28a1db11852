/*
 * Sub-ledger information query bound to P301Header, whose lgUnitNo field holds the channel account
 * number; replies map to P301LgInfoQueryResponseTemplate with the shared ResponseHeader.
 */
package com.melvatia.deib.sdk.p3deib.p301;

import com.alibaba.fastjson.annotation.JSONField;
import com.melvatia.deib.sdk.Header;
import com.melvatia.deib.sdk.ResponseHeader;
import com.melvatia.deib.sdk.ResponseTemplate;
import com.melvatia.deib.sdk.tradecode.p301.lgInfoQuery.LgInfoQueryRequestTemplate;

/**
 * 分户账信息查询
 *
 */
public class P301LgInfoQueryRequestTemplate extends LgInfoQueryRequestTemplate<P301Header> {

    @Override
    @JSONField(serialize = false)
    public Class<? extends ResponseTemplate> getResponseTemplate() {
        return P301LgInfoQueryResponseTemplate.class;
    }

    /**
     * The reply header is the generic ResponseHeader rather than P301Header.
     */
    @Override
    @JSONField(serialize = false)
    public Class<? extends Header> getResponseHeader() {
        return ResponseHeader.class;
    }
}
