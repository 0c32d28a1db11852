/*
 * Holds the request body for the subAcctStatusSet trade: the enterprise account number, the
 * sub-account number and the status to set. Subclasses fix the header type T. The header is built
 * when the object is constructed and, like the trade code, is excluded from serialization, so the
 * body carries only the account numbers and the status. The status can be set from an AcctStatus
 * constant or, during JSON binding, from its code string.
 */
package com.melvatia.deib.sdk.tradecode.p401.subAcctStatusSet;

import com.alibaba.fastjson.annotation.JSONField;
import com.melvatia.deib.sdk.EnumUtil;
import com.melvatia.deib.sdk.Header;
import com.melvatia.deib.sdk.ReflectionUtils;
import com.melvatia.deib.sdk.RequestTemplate;

/**
 * 子账户状态设置请求模板
 * <p>  提供子账户状态设置请求模板，起到承上启下用途
 * 1. 封装公共属性字段
 * 2. 统一制定序列化策略
 * </p>
 *
 */
public abstract class SubAcctStatusSetRequestTemplate<T extends Header> implements RequestTemplate<T> {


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
     * 账户状态
     *
     * 1.解冻    N
     * 2.冻结    F
     * 3.只转不进T
     * 4.只进不出D
     */
    private AcctStatus acctStatus;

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

    /**
     * The String setter below binds the JSON key "acctStatus" explicitly.
     */
    public AcctStatus getAcctStatus() {
        return acctStatus;
    }

    /**
     * Typed overload for Java callers; despite its name, it sets the same acctStatus field that
     * getAcctStatus reads.
     */
    public void setOperType(AcctStatus acctStatus) {
        this.acctStatus = acctStatus;
    }

    /**
     * Turns the wire code into a constant through EnumUtil.resolve, so "F" becomes FROZEN.
     */
    @JSONField(name = "acctStatus") public void setOperType(String acctStatus) {
        this.acctStatus = EnumUtil.resolve(AcctStatus.class,acctStatus);
    }


    @Override
    @JSONField(serialize = false)
    public String getTradeCode() {
        return "subAcctStatusSet";
    }

    @Override
    @JSONField(serialize = false)
    public T getHeader() {
        return header;
    }


}
