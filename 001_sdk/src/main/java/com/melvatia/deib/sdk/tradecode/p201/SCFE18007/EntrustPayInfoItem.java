/*
 * Describes one entrusted-payment line in an SCFE18007 request: payee account, bank number,
 * amount, currency and purpose. Each is held as a String through hand-written accessors.
 */
package com.melvatia.deib.sdk.tradecode.p201.SCFE18007;

/**
 * No field is validated or defaulted, and unset fields stay null. The currency travels beside the
 * amount rather than being applied to it.
 */
public class EntrustPayInfoItem {

    /** 交易流水号 */
    private String seq;
    /** 委托支付日期 */
    private String payDt;
    /** 支付金额 */
    private String payAmt;
    /** 币种类型 */
    private String ccyType;
    /** 收款人名称 */
    private String payeeAcctNm;
    /** 收款人账号 */
    private String payeeAcctNo;
    /** 收款开户行行号 */
    private String payeeBkNo;
    /** 资金用途 */
    private String fundPurpose;

    public String getSeq() {
        return seq;
    }

    public void setSeq(String seq) {
        this.seq = seq;
    }

    public String getPayDt() {
        return payDt;
    }

    public void setPayDt(String payDt) {
        this.payDt = payDt;
    }

    /**
     * Returns the pay amount as the text that was set, so whatever number format the caller used
     * passes through unchanged.
     */
    public String getPayAmt() {
        return payAmt;
    }

    public void setPayAmt(String payAmt) {
        this.payAmt = payAmt;
    }

    public String getCcyType() {
        return ccyType;
    }

    public void setCcyType(String ccyType) {
        this.ccyType = ccyType;
    }

    public String getPayeeAcctNm() {
        return payeeAcctNm;
    }

    public void setPayeeAcctNm(String payeeAcctNm) {
        this.payeeAcctNm = payeeAcctNm;
    }

    public String getPayeeAcctNo() {
        return payeeAcctNo;
    }

    /**
     * The account number is a String, so any leading zeros set here are kept.
     */
    public void setPayeeAcctNo(String payeeAcctNo) {
        this.payeeAcctNo = payeeAcctNo;
    }

    public String getPayeeBkNo() {
        return payeeBkNo;
    }

    public void setPayeeBkNo(String payeeBkNo) {
        this.payeeBkNo = payeeBkNo;
    }

    public String getFundPurpose() {
        return fundPurpose;
    }

    public void setFundPurpose(String fundPurpose) {
        this.fundPurpose = fundPurpose;
    }
}
