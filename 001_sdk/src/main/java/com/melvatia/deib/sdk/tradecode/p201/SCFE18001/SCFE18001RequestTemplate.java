/*
 * Abstract request body for the SCFE18001 contract query, carrying contract status plus name, ID
 * type and ID number for both the core enterprise and the customer. Subclasses supply the header
 * type; the header is created at construction and may be replaced through setHeader. getTradeCode
 * and getHeader carry serialize=false, so JSON output holds only the seven query fields.
 */
package com.melvatia.deib.sdk.tradecode.p201.SCFE18001;

import com.alibaba.fastjson.annotation.JSONField;
import com.melvatia.deib.sdk.Header;
import com.melvatia.deib.sdk.ReflectionUtils;
import com.melvatia.deib.sdk.RequestTemplate;

/**
 * 第三方（机构）查询经办行，核心企业端已签订，未结清的客户合同信息的抽象
 */
public abstract class SCFE18001RequestTemplate<T extends Header> implements RequestTemplate<T> {

    // 合同状态  C
    // 1-签约 2-融资中 3还款中 4-结清 5-解约
    private String      ctrStCd;
    // 核心企业名称 S M
    private String      coreEntNm;
    // 核心企业证件类型 C M 默认传 91
    private String      coreEntIdTp;
    // 核心企业证件号码 S M
    private String      coreEntIdCd;
    // 客户名称 S M
    private String      entNm;
    // 客户证件类型 C M
    private String      entIdTp;
    // 客户证件号码 S M
    private String      entIdCd;

    /**
     * Created from this instance during construction, before subclass constructor bodies run.
     */
    private T           header = ReflectionUtils.createHeader(this);

    public void setHeader(T header) {
        this.header = header;
    }

    public String getCtrStCd() {
        return ctrStCd;
    }

    public void setCtrStCd(String ctrStCd) {
        this.ctrStCd = ctrStCd;
    }

    public String getCoreEntNm() {
        return coreEntNm;
    }

    public String getEntNm() {
        return entNm;
    }

    public void setEntNm(String entNm) {
        this.entNm = entNm;
    }

    public String getEntIdTp() {
        return entIdTp;
    }

    public void setEntIdTp(String entIdTp) {
        this.entIdTp = entIdTp;
    }

    public String getEntIdCd() {
        return entIdCd;
    }

    public void setEntIdCd(String entIdCd) {
        this.entIdCd = entIdCd;
    }

    public void setCoreEntNm(String coreEntNm) {
        this.coreEntNm = coreEntNm;
    }

    public String getCoreEntIdTp() {
        return coreEntIdTp;
    }

    /**
     * The default of 91 named above is not filled in here; the field stays null until this setter
     * is called.
     */
    public void setCoreEntIdTp(String coreEntIdTp) {
        this.coreEntIdTp = coreEntIdTp;
    }

    public String getCoreEntIdCd() {
        return coreEntIdCd;
    }

    public void setCoreEntIdCd(String coreEntIdCd) {
        this.coreEntIdCd = coreEntIdCd;
    }

    @Override
    @JSONField(serialize = false)
    public String getTradeCode() {
        // Fixed code identifying the SCFE18001 trade for every subclass.
        return "SCFE18001";
    }

    @Override
    @JSONField(serialize = false)
    public T getHeader() {
        return header;
    }
}
