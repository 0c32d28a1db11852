/*
 * Abstract request body for the serviceApplyAuth trade, carrying trade type, service number,
 * customer number, account and public key. The header is created at construction and can be
 * replaced through setHeader. getTradeCode and getHeader are marked serialize=false, so the body
 * holds only the field values while the code and header travel separately.
 */
package com.melvatia.deib.sdk.tradecode.p101.serviceApplyAuth;

import com.alibaba.fastjson.annotation.JSONField;
import com.melvatia.deib.sdk.Header;
import com.melvatia.deib.sdk.ReflectionUtils;
import com.melvatia.deib.sdk.RequestTemplate;

public abstract class ServiceApplyAuthRequestTemplate<T extends Header> implements RequestTemplate<T> {

    /**
     * 交易类型
     */
    // TradeType ST M 记账户签约业务为"0000008"，确权上送"0000009", 取消记账户 "0000010"
    private String tradeType;

    // ServiceNo ST M 自定义
    private String serviceNo;

    // 由银行生成，唯一
    // EntCstNo ST M 
    private String entCstNo;

    // 记账户账号 推荐使用
    // Account ST C 
    private String account;

    // 公钥
    private String publicKey;

    /**
     * Built from this instance during construction, before subclass constructor bodies run.
     */
    private T header = ReflectionUtils.createHeader(this);

    public void setHeader(T header) {
        this.header = header;
    }

    public String getTradeType() {
        return tradeType;
    }

    /**
     * Stored as given; the listed trade type codes are not checked here.
     */
    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public String getServiceNo() {
        return serviceNo;
    }

    public void setServiceNo(String serviceNo) {
        this.serviceNo = serviceNo;
    }

    public String getEntCstNo() {
        return entCstNo;
    }

    public void setEntCstNo(String entCstNo) {
        this.entCstNo = entCstNo;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPublicKey() {
        return publicKey;
    }

    /**
     * Kept as the caller's string, with no parsing or format check in this class.
     */
    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }

    /**
     * Fixed code that ties every subclass to the serviceApplyAuth trade.
     */
    @Override
    @JSONField(serialize = false)
    public String getTradeCode() {
        return "serviceApplyAuth";
    }

    @Override
    @JSONField(serialize = false)
    public T getHeader() {
        return header;
    }

}
