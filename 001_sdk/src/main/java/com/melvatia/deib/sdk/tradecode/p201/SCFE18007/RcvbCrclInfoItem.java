/*
 * Records one step in the circulation of a receivable for an SCFE18007 request, naming the account
 * opener and the paying party with their ID types and numbers. Plain hand-written accessors store
 * and return each String field unchanged.
 */
package com.melvatia.deib.sdk.tradecode.p201.SCFE18007;

/**
 * suprRcvbID refers to an upper receivable only by its number. The class keeps no object link and
 * does not check that such a receivable exists or differs from rcvbId.
 */
public class RcvbCrclInfoItem {

    /** 交易流水号 */
    private String seq;
       /** 应收账款编号 */
    private String rcvbId;
    /** 上级应收账款编号 */
    private String suprRcvbID;
    /** 应收账款金额 */
    private String rcvbAmt;
    /** 应收账款开户日期 */
    private String rcvbOpenDt;
    /** 应收账款开户人名称 */
    private String rcvbOpenNm;
    /** 应收账款开户人证件类型 */
    private String rcvbOpenIdTp;
    /** 应收账款开户人证件号码 */
    private String rcvbOpenIdCd;
    /** 应收账款付款方名称 */
    private String rcvRecvNm;
    /** 应收账款付款方证件类型 */
    private String rcvRecvIdTp;
    /** 应收账款付款方证件号码 */
    private String rcvRecvIdNo;
    /** 流转次数 */
    private String crclCnt;

    public String getSeq() {
        return seq;
    }

    public void setSeq(String seq) {
        this.seq = seq;
    }

    public String getRcvbId() {
        return rcvbId;
    }

    public void setRcvbId(String rcvbId) {
        this.rcvbId = rcvbId;
    }

    /**
     * These accessors spell the suffix as capital ID, matching the field, so renaming the field
     * means renaming both methods to keep the bean names aligned.
     */
    public String getSuprRcvbID() {
        return suprRcvbID;
    }

    public void setSuprRcvbID(String suprRcvbID) {
        this.suprRcvbID = suprRcvbID;
    }

    public String getRcvbAmt() {
        return rcvbAmt;
    }

    public void setRcvbAmt(String rcvbAmt) {
        this.rcvbAmt = rcvbAmt;
    }

    public String getRcvbOpenDt() {
        return rcvbOpenDt;
    }

    public void setRcvbOpenDt(String rcvbOpenDt) {
        this.rcvbOpenDt = rcvbOpenDt;
    }

    public String getRcvbOpenNm() {
        return rcvbOpenNm;
    }

    public void setRcvbOpenNm(String rcvbOpenNm) {
        this.rcvbOpenNm = rcvbOpenNm;
    }

    public String getRcvbOpenIdTp() {
        return rcvbOpenIdTp;
    }

    public void setRcvbOpenIdTp(String rcvbOpenIdTp) {
        this.rcvbOpenIdTp = rcvbOpenIdTp;
    }

    public String getRcvbOpenIdCd() {
        return rcvbOpenIdCd;
    }

    public void setRcvbOpenIdCd(String rcvbOpenIdCd) {
        this.rcvbOpenIdCd = rcvbOpenIdCd;
    }

    public String getRcvRecvNm() {
        return rcvRecvNm;
    }

    public void setRcvRecvNm(String rcvRecvNm) {
        this.rcvRecvNm = rcvRecvNm;
    }

    public String getRcvRecvIdTp() {
        return rcvRecvIdTp;
    }

    public void setRcvRecvIdTp(String rcvRecvIdTp) {
        this.rcvRecvIdTp = rcvRecvIdTp;
    }

    public String getRcvRecvIdNo() {
        return rcvRecvIdNo;
    }

    public void setRcvRecvIdNo(String rcvRecvIdNo) {
        this.rcvRecvIdNo = rcvRecvIdNo;
    }

    /**
     * The circulation count is a String, not a number, so no range or integer check applies and
     * any text set here is returned as is.
     */
    public String getCrclCnt() {
        return crclCnt;
    }

    public void setCrclCnt(String crclCnt) {
        this.crclCnt = crclCnt;
    }
}
