/*
 * Holds the body fields of the SCFE18008 trade request as strings behind plain getters and
 * setters, along with a header of type T that a concrete subclass fixes. The header is built once
 * while the object is constructed and can be replaced through setHeader. When fastjson writes the
 * object, each public getter becomes a body field named after it. getTradeCode and getHeader are
 * marked not to serialize, so neither the trade code nor the header appears in the serialized
 * body.
 */
package com.melvatia.deib.sdk.tradecode.p201.SCFE18008;

import com.alibaba.fastjson.annotation.JSONField;
import com.melvatia.deib.sdk.Header;
import com.melvatia.deib.sdk.ReflectionUtils;
import com.melvatia.deib.sdk.RequestTemplate;

public abstract class SCFE18008RequestTemplate<T extends Header> implements RequestTemplate<T> {
    /**
     * Field initializers run after the Object constructor but before any subclass constructor
     * body. createHeader therefore receives an instance whose subclass fields still hold their
     * defaults, and nothing it reads from this may depend on them.
     */
    private T header = ReflectionUtils.createHeader(this);
    //原申请流水号
    private String oriApplyNo;
    //实际融资流水号
    private String fncJrnlId;
    //融资收益人行号
    private String rcvbId;
    //预计减变金额
    private String thsFncAmt;
    //融资期限起始日
    private String fncBgDt;
    //融资期限结束日
    private String fncExDt;
    //费率计算基础金额
    private String rateAmt;
    //费率
    private String rateValue;
    //融资费用计算方式
    private String costFee;
    //费率单位
    private String costRate;
    //固定金额
    private String hdCgAmt;
    //首期代扣融资费用
    private String fncNetAmt;
    //最新融资状态
    private String fncSts;
    //拒绝原因
    private String fncReason;

    /**
     * Replaces the header made at construction; passing null makes getHeader return null from then
     * on.
     */
    public void setHeader(T header) {
        this.header = header;
    }

    public String getOriApplyNo() {
        return oriApplyNo;
    }

    public void setOriApplyNo(String oriApplyNo) {
        this.oriApplyNo = oriApplyNo;
    }

    public String getFncJrnlId() {
        return fncJrnlId;
    }

    public void setFncJrnlId(String fncJrnlId) {
        this.fncJrnlId = fncJrnlId;
    }

    public String getRcvbId() {
        return rcvbId;
    }

    public void setRcvbId(String rcvbId) {
        this.rcvbId = rcvbId;
    }

    public String getThsFncAmt() {
        return thsFncAmt;
    }

    public void setThsFncAmt(String thsFncAmt) {
        this.thsFncAmt = thsFncAmt;
    }

    public String getFncBgDt() {
        return fncBgDt;
    }

    public void setFncBgDt(String fncBgDt) {
        this.fncBgDt = fncBgDt;
    }

    public String getFncExDt() {
        return fncExDt;
    }

    public void setFncExDt(String fncExDt) {
        this.fncExDt = fncExDt;
    }

    public String getRateAmt() {
        return rateAmt;
    }

    public void setRateAmt(String rateAmt) {
        this.rateAmt = rateAmt;
    }

    public String getRateValue() {
        return rateValue;
    }

    public void setRateValue(String rateValue) {
        this.rateValue = rateValue;
    }

    public String getCostFee() {
        return costFee;
    }

    public void setCostFee(String costFee) {
        this.costFee = costFee;
    }

    public String getCostRate() {
        return costRate;
    }

    public void setCostRate(String costRate) {
        this.costRate = costRate;
    }

    public String getHdCgAmt() {
        return hdCgAmt;
    }

    public void setHdCgAmt(String hdCgAmt) {
        this.hdCgAmt = hdCgAmt;
    }

    public String getFncNetAmt() {
        return fncNetAmt;
    }

    public void setFncNetAmt(String fncNetAmt) {
        this.fncNetAmt = fncNetAmt;
    }

    public String getFncSts() {
        return fncSts;
    }

    public void setFncSts(String fncSts) {
        this.fncSts = fncSts;
    }

    public String getFncReason() {
        return fncReason;
    }

    public void setFncReason(String fncReason) {
        this.fncReason = fncReason;
    }

    /**
     * Returns the fixed code SCFE18008. serialize = false keeps it out of fastjson output, so it
     * is never written as a body field.
     */
    @JSONField(serialize = false)
    @Override
    public String getTradeCode() {
        return "SCFE18008";
    }

    /**
     * Also excluded from serialization, so the header set at construction or by setHeader is never
     * written into the body JSON.
     */
    @JSONField(serialize = false)
    @Override
    public T getHeader() {
        return header;
    }
}
