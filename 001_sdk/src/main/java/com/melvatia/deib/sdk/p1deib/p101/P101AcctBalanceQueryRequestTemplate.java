/*
 * Account balance query for P101, typed with P101Header and adding no fields of its own.
 */
package com.melvatia.deib.sdk.p1deib.p101;

import com.alibaba.fastjson.annotation.JSONField;
import com.melvatia.deib.sdk.Header;
import com.melvatia.deib.sdk.ResponseHeader;
import com.melvatia.deib.sdk.ResponseTemplate;
import com.melvatia.deib.sdk.tradecode.p101.acctBalanceQuery.AcctBalanceQueryRequestTemplate;

/**
 * 账户余额查询请求模板
 */
public class P101AcctBalanceQueryRequestTemplate extends AcctBalanceQueryRequestTemplate<P101Header> {

    @Override
    @JSONField(serialize = false)
    public Class<? extends ResponseTemplate> getResponseTemplate() {
        return P101AcctBalanceQueryResponseTemplate.class;
    }

    /**
     * Unlike the E102 and E103 requests, this returns the common ResponseHeader class instead of a
     * header subclass; serialize = false keeps it out of the JSON.
     */
    @Override
    @JSONField(serialize = false)
    public Class<? extends Header> getResponseHeader() {
        return ResponseHeader.class;
    }
}
