/*
 * Carries the bank-side guarantee number for the lgRestoreApply trade. Only bankLgNo serializes
 * into the body, because the trade code and the header are excluded. The header is built by
 * ReflectionUtils for the subclass's T.
 */
package com.melvatia.deib.sdk.tradecode.p301.lgRestoreApply;

import com.alibaba.fastjson.annotation.JSONField;
import com.melvatia.deib.sdk.Header;
import com.melvatia.deib.sdk.ReflectionUtils;
import com.melvatia.deib.sdk.RequestTemplate;

/**
 * Request for the lgRestoreApply trade, naming the guarantee to restore.
 */
public abstract class LgRestoreApplyRequestTemplate<T extends Header> implements RequestTemplate<T> {
    private T header = ReflectionUtils.createHeader(this);
    //银行端保函编号
    private String bankLgNo;

    public void setHeader(T header) {
        this.header = header;
    }

    public String getBankLgNo() {
        return bankLgNo;
    }

    public void setBankLgNo(String bankLgNo) {
        this.bankLgNo = bankLgNo;
    }

    /**
     * Excluded from JSON; the test expects this code to name the /lgRestoreApply/1.0.0 request
     * path.
     */
    @JSONField(serialize = false)
    @Override
    public String getTradeCode() {
        return "lgRestoreApply";
    }

    @JSONField(serialize = false)
    @Override
    public T getHeader() {
        return header;
    }
}
