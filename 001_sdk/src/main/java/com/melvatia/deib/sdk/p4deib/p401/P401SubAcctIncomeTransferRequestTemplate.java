/*
 * Sub-account income distribution request using P401Header;
 * P401SubAcctIncomeTransferResponseTemplate and ResponseHeader are the reply classes its getters
 * return.
 */
package com.melvatia.deib.sdk.p4deib.p401;

import com.alibaba.fastjson.annotation.JSONField;
import com.melvatia.deib.sdk.Header;
import com.melvatia.deib.sdk.ResponseHeader;
import com.melvatia.deib.sdk.ResponseTemplate;
import com.melvatia.deib.sdk.tradecode.p401.subAcctIncomeTransfer.SubAcctIncomeTransferRequestTemplate;

/**
 * 子账户收益分配
 * 交易码：SCFQ11005
 *
 */
public class P401SubAcctIncomeTransferRequestTemplate extends SubAcctIncomeTransferRequestTemplate<P401Header> {

    /**
     * serialize = false: fastjson would otherwise write this getter's value as a responseTemplate
     * field in the request.
     */
    @Override
    @JSONField(serialize = false)
    public Class<? extends ResponseTemplate> getResponseTemplate() {
        return P401SubAcctIncomeTransferResponseTemplate.class;
    }

    @Override
    @JSONField(serialize = false)
    public Class<? extends Header> getResponseHeader() {
        return ResponseHeader.class;
    }
}
