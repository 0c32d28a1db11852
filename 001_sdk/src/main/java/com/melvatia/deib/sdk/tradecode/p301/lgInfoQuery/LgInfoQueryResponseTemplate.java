/*
 * Holds the result of a guarantee query: the identifying numbers, status, validity dates, payment
 * details and the guarantee content. Every field is a plain string except lgStatus, which fastjson
 * fills through the String setter bound to the lgStatus key. Dates, amounts and account numbers
 * are stored as received, with no parsing or checks.
 */
package com.melvatia.deib.sdk.tradecode.p301.lgInfoQuery;

import com.alibaba.fastjson.annotation.JSONField;
import com.melvatia.deib.sdk.AbstractResponseTemplate;
import com.melvatia.deib.sdk.EnumUtil;
import com.melvatia.deib.sdk.tradecode.p301.commomEnum.LgStatus;

public abstract class LgInfoQueryResponseTemplate extends AbstractResponseTemplate {
    private String oriApplyNo; //申请编号
    private String bankLgNo; //保函编号
    private String lgAttr; //保函属性
    /**
     * Two setters write this field: one takes the enum directly, the other takes a raw code that
     * EnumUtil.resolve turns into a constant.
     */
    private LgStatus lgStatus; //保函状态
    private String reason; //撤销或不予受理原因
    /**
     * Both dates are kept as strings in whatever format the response carries, so convert them
     * before comparing or doing date arithmetic.
     */
    private String lgEffeTime; //保函生效日期
    private String lgExpiTime; //保函到期日期
    private String paySerno; //支付单号
    /**
     * payAmt is a string, so arithmetic needs an explicit conversion such as new
     * BigDecimal(payAmt), which throws on a null or non-numeric value.
     */
    private String payAmt; //支付金额
    private String payAcctName; //付款人名称
    private String payAcctNo; //付款人账号
    private String payDate; //支付时间
    private String lgFileData; //保函信息

    public String getOriApplyNo() {
        return oriApplyNo;
    }

    public void setOriApplyNo(String oriApplyNo) {
        this.oriApplyNo = oriApplyNo;
    }

    public String getBankLgNo() {
        return bankLgNo;
    }

    public void setBankLgNo(String bankLgNo) {
        this.bankLgNo = bankLgNo;
    }

    public String getLgAttr() {
        return lgAttr;
    }

    public void setLgAttr(String lgAttr) {
        this.lgAttr = lgAttr;
    }

    public LgStatus getLgStatus() {
        return lgStatus;
    }

    /**
     * 枚举，对应{@link LgStatus}
     * @param lgStatus 保函状态
     */
    public void setLgStatus(LgStatus lgStatus) {
        this.lgStatus = lgStatus;
    }

    /**
     * 枚举值，对应{@link LgStatus}
     * @param lgStatus 保函状态
     */
    @JSONField(name = "lgStatus")
    public void setLgStatus(String lgStatus) {
        // Bound to the JSON key lgStatus, so the parser calls this overload with the raw code
        // rather than the enum setter.
        this.lgStatus = EnumUtil.resolve(LgStatus.class, lgStatus);
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getLgEffeTime() {
        return lgEffeTime;
    }

    public void setLgEffeTime(String lgEffeTime) {
        this.lgEffeTime = lgEffeTime;
    }

    public String getLgExpiTime() {
        return lgExpiTime;
    }

    public void setLgExpiTime(String lgExpiTime) {
        this.lgExpiTime = lgExpiTime;
    }

    public String getPaySerno() {
        return paySerno;
    }

    public void setPaySerno(String paySerno) {
        this.paySerno = paySerno;
    }

    public String getPayAmt() {
        return payAmt;
    }

    public void setPayAmt(String payAmt) {
        this.payAmt = payAmt;
    }

    public String getPayAcctName() {
        return payAcctName;
    }

    public void setPayAcctName(String payAcctName) {
        this.payAcctName = payAcctName;
    }

    public String getPayAcctNo() {
        return payAcctNo;
    }

    public void setPayAcctNo(String payAcctNo) {
        this.payAcctNo = payAcctNo;
    }

    public String getPayDate() {
        return payDate;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }

    /**
     * Returned exactly as stored; this class does not decode or split the guarantee content.
     */
    public String getLgFileData() {
        return lgFileData;
    }

    public void setLgFileData(String lgFileData) {
        this.lgFileData = lgFileData;
    }
}
