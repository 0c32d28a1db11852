/*
 * Transaction-status query response for E101, adding the payment channel to the inherited fields;
 * it is the class E101TrxStatusQueryRequestTemplate names.
 */
package com.melvatia.deib.sdk.e1deib.e101;

import com.melvatia.deib.sdk.tradecode.trxStatusQuery.TrxStatusQueryResponseTemplate;

/**
 * 交易状态查询响应报文模板
 *
 */
public class E101TrxStatusQueryResponseTemplate extends TrxStatusQueryResponseTemplate {

    /**
     * 支付渠道
     */
    private String payChnl;

    public String getPayChnl() {
        return payChnl;
    }

    public void setPayChnl(String payChnl) {
        this.payChnl = payChnl;
    }
}
