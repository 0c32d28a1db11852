/*
 * Request body for the subAcctIncomeRateCount trade, naming a sub-account under a main account,
 * the original booking by its host and enterprise serial numbers, and an amount. The header is
 * built per instance by ReflectionUtils.createHeader and can be replaced with setHeader.
 * getTradeCode and getHeader are marked serialize = false, so only the five string fields make up
 * the serialized body.
 */
package com.melvatia.deib.sdk.tradecode.p401.subAcctIncomeRateCount;

import com.alibaba.fastjson.annotation.JSONField;
import com.melvatia.deib.sdk.Header;
import com.melvatia.deib.sdk.ReflectionUtils;
import com.melvatia.deib.sdk.RequestTemplate;

public abstract class SubAcctIncomeRateCountRequestTemplate<T extends Header> implements RequestTemplate<T> {

    /**
     * Set during field initialisation, before any subclass constructor body runs, so a header
     * exists even if setHeader is never called.
     */
    private T header = ReflectionUtils.createHeader(this);

    /**
     * 主账户编号
     */
    private String mainAcctNo;
    /**
     * 子账户编号
     */
    private String subAcctNo;
    /**
     * 原记账主机流水号
     */
    private String oriHostTrxId;
    /**
     * 原记账企业流水号
     */
    private String oriEntBizId;
    /**
     * 金额
     */
    private String amount;

    public void setHeader(T header) {
        this.header = header;
    }

    /**
     * 主账户编号
     */
    public String getMainAcctNo() {
        return mainAcctNo;
    }
    /**
     * 主账户编号
     */
    public void setMainAcctNo(String mainAcctNo) {
        this.mainAcctNo = mainAcctNo;
    }

    /**
     * 子账户编号
     */
    public String getSubAcctNo() {
        return subAcctNo;
    }
    /**
     * 子账户编号
     */
    public void setSubAcctNo(String subAcctNo) {
        this.subAcctNo = subAcctNo;
    }

    /**
     * 原记账主机流水号
     */
    public String getOriHostTrxId() {
        return oriHostTrxId;
    }
    /**
     * 原记账主机流水号
     */
    public void setOriHostTrxId(String oriHostTrxId) {
        this.oriHostTrxId = oriHostTrxId;
    }

    /**
     * 原记账企业流水号
     */
    public String getOriEntBizId() {
        return oriEntBizId;
    }
    /**
     * 原记账企业流水号
     */
    public void setOriEntBizId(String oriEntBizId) {
        this.oriEntBizId = oriEntBizId;
    }

    /**
     * 金额
     */
    public String getAmount() {
        return amount;
    }
    /**
     * 金额
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * Marked serialize = false so this fixed trade code is never written into the JSON body as a
     * field.
     */
    @Override
    @JSONField(serialize = false)
    public String getTradeCode() {
        return "subAcctIncomeRateCount";
    }

    @Override
    @JSONField(serialize = false)
    public T getHeader() {
        return header;
    }
}
