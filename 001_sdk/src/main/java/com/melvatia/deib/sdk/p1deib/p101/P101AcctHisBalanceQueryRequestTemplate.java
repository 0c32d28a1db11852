/*
 * History balance query for P101: it binds the shared template to P101Header and pairs it with
 * P101AcctHisBalanceQueryResponseTemplate.
 */
package com.melvatia.deib.sdk.p1deib.p101;

import com.alibaba.fastjson.annotation.JSONField;
import com.melvatia.deib.sdk.Header;
import com.melvatia.deib.sdk.ResponseHeader;
import com.melvatia.deib.sdk.ResponseTemplate;
import com.melvatia.deib.sdk.tradecode.p101.acctHisBalanceQuery.AcctHisBalanceQueryRequestTemplate;

/**
 * 账户历史余额查询请求模板
 */
public class P101AcctHisBalanceQueryRequestTemplate extends AcctHisBalanceQueryRequestTemplate<P101Header> {

    @Override
    @JSONField(serialize = false)
    public Class<? extends ResponseTemplate> getResponseTemplate() {
        return P101AcctHisBalanceQueryResponseTemplate.class;
    }

    /**
     * Reply headers use the common ResponseHeader class; serialize = false keeps both class
     * getters out of the request JSON.
     */
    @Override
    @JSONField(serialize = false)
    public Class<? extends Header> getResponseHeader() {
        return ResponseHeader.class;
    }
}
