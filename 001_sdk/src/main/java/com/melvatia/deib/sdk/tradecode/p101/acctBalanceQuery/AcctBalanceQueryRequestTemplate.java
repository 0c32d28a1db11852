/*
 * Abstract request body for the account balance query, holding the card account and currency and
 * supplying the trade code and header that RequestTemplate requires. The header is built when the
 * object is constructed and can be swapped with setHeader. fastjson's serialize=false on
 * getTradeCode and getHeader keeps both out of the serialized body.
 */
package com.melvatia.deib.sdk.tradecode.p101.acctBalanceQuery;

import com.alibaba.fastjson.annotation.JSONField;
import com.melvatia.deib.sdk.EnumUtil;
import com.melvatia.deib.sdk.Header;
import com.melvatia.deib.sdk.ReflectionUtils;
import com.melvatia.deib.sdk.RequestTemplate;
import com.melvatia.deib.sdk.common.CurrencyType;

public abstract class AcctBalanceQueryRequestTemplate<T extends Header> implements RequestTemplate<T> {

    // 银行卡号
    // Account String M
    private String account;
    // CcyType String M  币种
    private CurrencyType ccyType;

    /**
     * Initialised during construction from this instance, before any subclass constructor body
     * runs; setHeader replaces it afterwards.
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
     * String overload that fastjson binds to the JSON key "ccyType"; the text is turned into a
     * CurrencyType by EnumUtil.resolve.
     */
    @JSONField(name = "ccyType")
    public void setCcyType(String ccyTypeValue) {
        this.ccyType = EnumUtil.resolve( CurrencyType.class, ccyTypeValue );
    }

    @Override
    @JSONField(serialize = false)
    public String getTradeCode() {
        return "acctBalanceQuery";
    }

    @Override
    @JSONField(serialize = false)
    public T getHeader() {
        return header;
    }

}
