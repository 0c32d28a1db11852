/*
 * Abstract response body for the account balance query, adding account, holder name, balance,
 * usable balance, frozen amount, last date and currency to AbstractResponseTemplate. Every amount
 * and the date stay as raw strings, with no numeric or date parsing here. Only ccyType is
 * converted: the incoming text passes through the String setter into a CurrencyType.
 */
package com.melvatia.deib.sdk.tradecode.p101.acctBalanceQuery;

import com.alibaba.fastjson.annotation.JSONField;
import com.melvatia.deib.sdk.AbstractResponseTemplate;
import com.melvatia.deib.sdk.EnumUtil;
import com.melvatia.deib.sdk.common.CurrencyType;

/**
 * 客户余额查询响应通用类型
 */
public abstract class AcctBalanceQueryResponseTemplate extends AbstractResponseTemplate {

    // 银行卡号
    // Account String M
    private String account;
    // 户名
    // AcctName String M
    private String acctName;
    // Balance String M
    private String balance;
    // CcyType String M
    private CurrencyType ccyType;
    // 可用余额
    // UsableBal String M
    private String usableBal;
    // 冻结金额
    // FreezeAmt String M
    private String freezeAmt;
    // LastDate String M
    private String lastDate;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getAcctName() {
        return acctName;
    }

    public void setAcctName(String acctName) {
        this.acctName = acctName;
    }

    public CurrencyType getCcyType() {
        return ccyType;
    }

    /**
     * deserialize=false stops fastjson from binding "ccyType" through this enum overload, so
     * incoming JSON reaches the String setter below.
     */
    @JSONField(deserialize = false)
    public void setCcyType(CurrencyType ccyType) {
        this.ccyType = ccyType;
    }

    /**
     * Resolves the JSON text to a CurrencyType through EnumUtil.resolve when a response is parsed.
     */
    @JSONField(name = "ccyType")
    public void setCcyType(String ccyTypeValue) {
        this.ccyType = EnumUtil.resolve( CurrencyType.class, ccyTypeValue );
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getUsableBal() {
        return usableBal;
    }

    public void setUsableBal(String usableBal) {
        this.usableBal = usableBal;
    }

    public String getFreezeAmt() {
        return freezeAmt;
    }

    public void setFreezeAmt(String freezeAmt) {
        this.freezeAmt = freezeAmt;
    }

    public String getLastDate() {
        return lastDate;
    }

    public void setLastDate(String lastDate) {
        this.lastDate = lastDate;
    }

}
