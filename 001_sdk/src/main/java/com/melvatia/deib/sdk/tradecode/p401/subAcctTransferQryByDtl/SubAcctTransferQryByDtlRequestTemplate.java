/*
 * Holds the request body for the subAcctTransferQryByDtl trade, which looks up a transfer by
 * enterprise account, sub-account and host transaction serial number. Subclasses fix the header
 * type T. The header is created by a field initializer at construction, and setHeader can replace
 * it. getHeader and getTradeCode are excluded from JSON serialization, so the body carries only
 * the three string fields.
 */
package com.melvatia.deib.sdk.tradecode.p401.subAcctTransferQryByDtl;

import com.alibaba.fastjson.annotation.JSONField;
import com.melvatia.deib.sdk.Header;
import com.melvatia.deib.sdk.ReflectionUtils;
import com.melvatia.deib.sdk.RequestTemplate;

/**
 * 子账户转账结果查询请求模板
 * <p>  提供子账户转账结果查询请求模板，起到承上启下用途
 * 1. 封装公共属性字段
 * 2. 统一制定序列化策略
 * 3. 记录交易号
 * </p>
 *
 */
public abstract class SubAcctTransferQryByDtlRequestTemplate<T extends Header> implements RequestTemplate<T>{

    /* 报文头 */
    private T header = ReflectionUtils.createHeader(this);

    /**
     * 企业账户号
     */
    private String mainAcctNo;

    /**
     * 子账户号
     */
    private String subAcctNo;

    /**
     * 主机流水号
     */
    private String hostTrxId;

    public void setHeader(T header) {
        this.header = header;
    }


    public String getMainAcctNo() {
        return mainAcctNo;
    }

    public void setMainAcctNo(String mainAcctNo) {
        this.mainAcctNo = mainAcctNo;
    }

    public String getSubAcctNo() {
        return subAcctNo;
    }


    public void setSubAcctNo(String subAcctNo) {
        this.subAcctNo = subAcctNo;
    }

    public String getHostTrxId() {
        return hostTrxId;
    }

    public void setHostTrxId(String hostTrxId) {
        this.hostTrxId = hostTrxId;
    }

    @Override
    @JSONField(serialize = false)
    public String getTradeCode() {
        // A constant trade code that callers read to route the request; it is not written into the
        // body.
        return "subAcctTransferQryByDtl";
    }

    @Override
    @JSONField(serialize = false)
    public T getHeader() {
        return header;
    }
}
