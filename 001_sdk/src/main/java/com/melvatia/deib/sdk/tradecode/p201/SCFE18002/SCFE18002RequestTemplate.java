/*
 * Request body for trade code SCFE18002: a typed header plus six String fields with Lombok
 * accessors. Subclasses fix the header type T.
 */
package com.melvatia.deib.sdk.tradecode.p201.SCFE18002;

import com.alibaba.fastjson.annotation.JSONField;
import com.melvatia.deib.sdk.Header;
import com.melvatia.deib.sdk.ReflectionUtils;
import com.melvatia.deib.sdk.RequestTemplate;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public abstract class SCFE18002RequestTemplate<T extends Header> implements RequestTemplate<T> {


    /**
     * Assigned during construction of this object, before any subclass constructor body runs.
     */
    private T header =  ReflectionUtils.createHeader(this);

    /**
     * 授信开始日期
     */
    private String  validFrom;

    /**
     * 授信结束日期
     */
    private String  validTo;

    /**
     * 授信额度收回方式
     */
    private String  lmtCreditVariety;

    /**
     * 允许融资方式
     */
    private String allowCreditVariety;

    /**
     * 授信金额
     */
    private String loanAmt;
    private String ccyType;


    /**
     * Serialization is turned off on both overridden getters, so fastjson keeps the trade code and
     * header out of this body's JSON.
     */
    @Override
    @JSONField(serialize = false)
    public String getTradeCode() {
        return "SCFE18002";
    }

    @Override
    @JSONField(serialize = false)
    public T getHeader() {
        return header;
    }
}
