/*
 * Request for the E102 simple trade, carrying a transfer flag and a string data field on top of
 * the inherited request fields, with its header typed as E102ReqHeader.
 */
package com.melvatia.deib.sdk.e1deib.e102;

import com.alibaba.fastjson.annotation.JSONField;
import com.melvatia.deib.sdk.Header;
import com.melvatia.deib.sdk.ResponseTemplate;
import com.melvatia.deib.sdk.tradecode.e102.simpleTrade.SimpleTradeRequestTemplate;
import com.melvatia.deib.sdk.tradecode.e102.simpleTrade.TransFlag;

/**
 * 简单交易请求模板
 */
public class E102SimpleTradeRequestTemplate extends SimpleTradeRequestTemplate<E102ReqHeader> {

    /**
     * 转账标识
     */
    private TransFlag transFlag;

    /**
     * 接口交易数据域
     */
    private String transData;

    public TransFlag getTransFlag() {
        return transFlag;
    }

    public void setTransFlag(TransFlag transFlag) {
        this.transFlag = transFlag;
    }

    public String getTransData() {
        return transData;
    }

    public void setTransData(String transData) {
        this.transData = transData;
    }

    /**
     * Pairs this request with E102SimpleTradeResponseTemplate; serialize = false leaves it out of
     * the serialized JSON.
     */
    @Override
    @JSONField(serialize = false)
    public Class<? extends ResponseTemplate> getResponseTemplate() {
        return E102SimpleTradeResponseTemplate.class;
    }

    /**
     * Response headers are E102RespHeader, the subclass of the request header type.
     */
    @Override
    @JSONField(serialize = false)
    public Class<? extends Header> getResponseHeader() {
        return E102RespHeader.class;
    }
}
