/*
 * Describes one sales contract in an SCFE18007 request. Plain hand-written accessors store and
 * return each String field unchanged, with no parsing or checks.
 */
package com.melvatia.deib.sdk.tradecode.p201.SCFE18007;

/**
 * Amounts and dates are kept as text, so their format is whatever the caller sets; an unset field
 * stays null.
 */
public class CtrInfoItem {

    /** 交易流水号 */
    private String seq;
    /** 合同编号 */
    private String ctrId;
    /** 合同金额 */
    private String ctrAmt;
    /** 合同卖方 */
    private String ctrSeller;
    /** 合同买方 */
    private String ctrBuyer;
    /** 合同生效日期 */
    private String ctrEfDt;

    public String getSeq() {
        return seq;
    }

    public void setSeq(String seq) {
        this.seq = seq;
    }

    public String getCtrId() {
        return ctrId;
    }

    public void setCtrId(String ctrId) {
        this.ctrId = ctrId;
    }

    /**
     * Returns the contract amount exactly as stored; no numeric conversion or rounding happens
     * here.
     */
    public String getCtrAmt() {
        return ctrAmt;
    }

    public void setCtrAmt(String ctrAmt) {
        this.ctrAmt = ctrAmt;
    }

    public String getCtrSeller() {
        return ctrSeller;
    }

    public void setCtrSeller(String ctrSeller) {
        this.ctrSeller = ctrSeller;
    }

    public String getCtrBuyer() {
        return ctrBuyer;
    }

    public void setCtrBuyer(String ctrBuyer) {
        this.ctrBuyer = ctrBuyer;
    }

    public String getCtrEfDt() {
        return ctrEfDt;
    }

    public void setCtrEfDt(String ctrEfDt) {
        this.ctrEfDt = ctrEfDt;
    }



}
