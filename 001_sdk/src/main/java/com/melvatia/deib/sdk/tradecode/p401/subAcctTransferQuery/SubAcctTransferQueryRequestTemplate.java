/*
 * Holds the request body for the subAcctTransferQuery trade: enterprise account number,
 * sub-account number and an amount. Subclasses supply the header type T. The header is created
 * when the template is constructed, can be replaced through setHeader and, like the trade code, is
 * kept out of the serialized JSON. The amount is a plain string that this class stores unchanged,
 * with no parsing or format check.
 */
package com.melvatia.deib.sdk.tradecode.p401.subAcctTransferQuery;

import com.alibaba.fastjson.annotation.JSONField;
import com.melvatia.deib.sdk.Header;
import com.melvatia.deib.sdk.ReflectionUtils;
import com.melvatia.deib.sdk.RequestTemplate;

/**
 * 子账户转账查询请求模板
 * <p>  提供子账户转账请求模板，起到承上启下用途
 * 1. 封装公共属性字段
 * 2. 统一制定序列化策略
 * </p>
 *
 */
public abstract class SubAcctTransferQueryRequestTemplate<T extends Header> implements RequestTemplate<T> {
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
     * 金额，至多18位数字包括两位小数 如果是关联子账户 则是关联子账户的可使用余额，如果是主账户 则是主账户中用于分配子账户金额的可用金额
     */
    private String amount;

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

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    @Override
    @JSONField(serialize = false)
    public String getTradeCode() {
        return "subAcctTransferQuery";
    }

    @Override
    @JSONField(serialize = false)
    public T getHeader() {
        return header;
    }

}
