/*
 * Describes one invoice in an SCFE18007 request; RcvbInfoItem holds a list of these under invInfo.
 * Every field is a String, read and written through plain accessors with no checks.
 */
package com.melvatia.deib.sdk.tradecode.p201.SCFE18007;

/**
 * Each item carries its own seq and a trdCtrNo reference. Nothing here links that reference to a
 * contract object or checks that it matches one.
 */
public class InvInfoItem {

    /** 交易流水号 */
    private String seq;
    /** 相关交易合同号码 */
    private String trdCtrNo;
    /** 发票代码 */
    private String invCd;
    /** 发票号码 */
    private String invNo;
    /** 销售方信息 */
    private String seller;
    /** 购买方信息 */
    private String buyer;
    /** 价税合计金额 */
    private String invIclTaxAmt;
    /** 合计金额 */
    private String invNoIclTaxAmt;
    /** 开票日期 */
    private String invBillDt;
    /** 发票校验码 */
    private String invVerfCd;

    public String getSeq() {
        return seq;
    }

    public void setSeq(String seq) {
        this.seq = seq;
    }

    public String getTrdCtrNo() {
        return trdCtrNo;
    }

    public void setTrdCtrNo(String trdCtrNo) {
        this.trdCtrNo = trdCtrNo;
    }

    public String getInvCd() {
        return invCd;
    }

    public void setInvCd(String invCd) {
        this.invCd = invCd;
    }

    public String getInvNo() {
        return invNo;
    }

    public void setInvNo(String invNo) {
        this.invNo = invNo;
    }

    public String getSeller() {
        return seller;
    }

    public void setSeller(String seller) {
        this.seller = seller;
    }

    public String getBuyer() {
        return buyer;
    }

    public void setBuyer(String buyer) {
        this.buyer = buyer;
    }

    /**
     * The tax-inclusive and tax-exclusive totals are independent fields. Neither is derived from
     * the other, and no ordering between them is enforced.
     */
    public String getInvIclTaxAmt() {
        return invIclTaxAmt;
    }

    public void setInvIclTaxAmt(String invIclTaxAmt) {
        this.invIclTaxAmt = invIclTaxAmt;
    }

    public String getInvNoIclTaxAmt() {
        return invNoIclTaxAmt;
    }

    public void setInvNoIclTaxAmt(String invNoIclTaxAmt) {
        this.invNoIclTaxAmt = invNoIclTaxAmt;
    }

    public String getInvBillDt() {
        return invBillDt;
    }

    public void setInvBillDt(String invBillDt) {
        this.invBillDt = invBillDt;
    }

    /**
     * The verification code is kept as text, so leading zeros survive; an unset value is null.
     */
    public String getInvVerfCd() {
        return invVerfCd;
    }

    public void setInvVerfCd(String invVerfCd) {
        this.invVerfCd = invVerfCd;
    }
}
