/*
 * Transaction detail query for P101 built on the same base template as the E103 request, differing
 * only in its P101Header type and its response classes.
 */
package com.melvatia.deib.sdk.p1deib.p101;

import com.alibaba.fastjson.annotation.JSONField;
import com.melvatia.deib.sdk.Header;
import com.melvatia.deib.sdk.ResponseHeader;
import com.melvatia.deib.sdk.ResponseTemplate;
import com.melvatia.deib.sdk.tradecode.acctTrxDetailQuery.AcctTrxDetailQueryRequestTemplate;

/**
 * 账户历史交易明细查询请求模板
 */
public class P101AcctTrxDetailQueryRequestTemplate extends AcctTrxDetailQueryRequestTemplate<P101Header> {

    @Override
    @JSONField(serialize = false)
    public Class<? extends ResponseTemplate> getResponseTemplate() {
        return P101AcctTrxDetailQueryResponseTemplate.class;
    }

    /**
     * Returns the common ResponseHeader rather than a P101-specific header.
     */
    @Override
    @JSONField(serialize = false)
    public Class<? extends Header> getResponseHeader() {
        return ResponseHeader.class;
    }
}
