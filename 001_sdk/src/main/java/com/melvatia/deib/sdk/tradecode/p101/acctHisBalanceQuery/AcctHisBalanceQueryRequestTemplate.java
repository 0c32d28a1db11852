/*
 * Carries the account, currency and business date for the history balance query and serializes
 * into the request body. Trade code and header are marked serialize = false, so they stay out of
 * that body. The concrete subclass's T sets which header ReflectionUtils creates at construction.
 */
package com.melvatia.deib.sdk.tradecode.p101.acctHisBalanceQuery;

import com.alibaba.fastjson.annotation.JSONField;
import com.melvatia.deib.sdk.EnumUtil;
import com.melvatia.deib.sdk.Header;
import com.melvatia.deib.sdk.ReflectionUtils;
import com.melvatia.deib.sdk.RequestTemplate;
import com.melvatia.deib.sdk.common.CurrencyType;

/**
 * Abstract request for the history balance query trade: the balance query's account and currency
 * plus the date asked for.
 */
public abstract class AcctHisBalanceQueryRequestTemplate<T extends Header> implements RequestTemplate<T> {

    // 银行卡号
    private String account;
    // 币种
    private CurrencyType ccyType;
    // 查询日期 yyyyMMdd
    private String bizDate;

    /**
     * Runs during construction after the fields declared above it, before subclass constructors,
     * with this passed as is.
     */
    private T header = ReflectionUtils.createHeader( this );

    public void setHeader(T header ) {
        this.header = header;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public CurrencyType getCcyType() {
        return ccyType;
    }

    public void setCcyType(CurrencyType ccyType) {
        this.ccyType = ccyType;
    }

    /**
     * Named ccyType for fastjson so a currency code string in JSON resolves to the enum through
     * EnumUtil.
     */
    @JSONField(name = "ccyType")
    public void setCcyType(String ccyTypeValue) {
        this.ccyType = EnumUtil.resolve( CurrencyType.class, ccyTypeValue );
    }

    public String getBizDate() {
        return bizDate;
    }

    /**
     * Stored as given; no yyyyMMdd check is made here.
     */
    public void setBizDate(String bizDate) {
        this.bizDate = bizDate;
    }

    @Override
    @JSONField(serialize = false)
    public String getTradeCode() {
        return "acctHisBalanceQuery";
    }

    /**
     * Excluded from the body; the header travels separately from the serialized fields.
     */
    @Override
    @JSONField(serialize = false)
    public T getHeader() {
        return header;
    }

}
