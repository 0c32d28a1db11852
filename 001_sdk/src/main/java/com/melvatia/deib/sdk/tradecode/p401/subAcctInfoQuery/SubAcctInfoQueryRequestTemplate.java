/*
 * Request body for the subAcctInfoQuery trade, carrying only the main and sub-account numbers. Its
 * header is built by ReflectionUtils.createHeader at construction and can be replaced with
 * setHeader. getTradeCode returns a fixed code and, like getHeader, is excluded from JSON
 * serialization, so the body holds just the two account fields.
 */
package com.melvatia.deib.sdk.tradecode.p401.subAcctInfoQuery;

import com.alibaba.fastjson.annotation.JSONField;
import com.melvatia.deib.sdk.Header;
import com.melvatia.deib.sdk.ReflectionUtils;
import com.melvatia.deib.sdk.RequestTemplate;

public abstract class SubAcctInfoQueryRequestTemplate<T extends Header> implements RequestTemplate<T> {

    private T header = ReflectionUtils.createHeader(this);

    /**
     * 主账号编号
     */
    private String mainAcctNo;
    /**
     * 子账号编号
     */
    private String subAcctNo;

    public void setHeader(T header) {
        this.header = header;
    }

    /**
     * 主账号编号
     */
    public String getMainAcctNo() {
        return mainAcctNo;
    }
    /**
     * 主账号编号
     */
    public void setMainAcctNo(String mainAcctNo) {
        this.mainAcctNo = mainAcctNo;
    }

    /**
     * 子账号编号
     */
    public String getSubAcctNo() {
        return subAcctNo;
    }
    /**
     * 子账号编号
     */
    public void setSubAcctNo(String subAcctNo) {
        this.subAcctNo = subAcctNo;
    }

    @Override
    @JSONField(serialize = false)
    public String getTradeCode() {
        return "subAcctInfoQuery";
    }

    @Override
    @JSONField(serialize = false)
    public T getHeader() {
        return header;
    }
}
