/*
 * Account history transaction detail query for E103: it adds no fields, only binds the shared
 * query template to E103ReqHeader and names the E103 response classes.
 */
package com.melvatia.deib.sdk.e1deib.e103;

import com.alibaba.fastjson.annotation.JSONField;
import com.melvatia.deib.sdk.Header;
import com.melvatia.deib.sdk.ResponseTemplate;
import com.melvatia.deib.sdk.tradecode.acctTrxDetailQuery.AcctTrxDetailQueryRequestTemplate;

/**
 * 账户历史交易明细查询请求模板
 */
public class E103AcctTrxDetailQueryRequestTemplate extends AcctTrxDetailQueryRequestTemplate<E103ReqHeader> {

    /**
     * Hidden from fastjson output, as is the header getter below.
     */
    @Override
    @JSONField(serialize = false)
    public Class<? extends ResponseTemplate> getResponseTemplate() {
        return E103AcctTrxDetailQueryResponseTemplate.class;
    }

    @Override
    @JSONField(serialize = false)
    public Class<? extends Header> getResponseHeader() {
        return E103RespHeader.class;
    }
}
