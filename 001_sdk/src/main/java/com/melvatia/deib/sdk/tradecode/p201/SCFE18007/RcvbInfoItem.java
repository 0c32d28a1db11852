/*
 * Describes one receivable offered for financing in an SCFE18007 request, together with its
 * payment promise and the invoices behind it. Each scalar field is a String with plain accessors.
 */
package com.melvatia.deib.sdk.tradecode.p201.SCFE18007;

import java.util.List;

/**
 * Nothing checks thsFncAmt against rcvbAmt or prmsPymAmt; all three are kept as the text set, and
 * unset values are null.
 */
public class RcvbInfoItem {
    /** 应收账款编号 */
    private String rcvbId;
    /** 应收账款金额 */
    private String rcvbAmt;
    /** 本次融资金额 */
    private String thsFncAmt;
    /** 付款承诺书编号 */
    private String pymPrmsId;
    /** 付款承诺书金额 */
    private String prmsPymAmt;
    /** 承诺日期 */
    private String prmsPyDt;
    /** 发票信息 */
    private List<InvInfoItem> invInfo;

    public String getRcvbId() {
        return rcvbId;
    }

    public void setRcvbId(String rcvbId) {
        this.rcvbId = rcvbId;
    }

    public String getRcvbAmt() {
        return rcvbAmt;
    }

    public void setRcvbAmt(String rcvbAmt) {
        this.rcvbAmt = rcvbAmt;
    }

    public String getThsFncAmt() {
        return thsFncAmt;
    }

    public void setThsFncAmt(String thsFncAmt) {
        this.thsFncAmt = thsFncAmt;
    }

    public String getPymPrmsId() {
        return pymPrmsId;
    }

    public void setPymPrmsId(String pymPrmsId) {
        this.pymPrmsId = pymPrmsId;
    }

    public String getPrmsPymAmt() {
        return prmsPymAmt;
    }

    public void setPrmsPymAmt(String prmsPymAmt) {
        this.prmsPymAmt = prmsPymAmt;
    }

    public String getPrmsPyDt() {
        return prmsPyDt;
    }

    public void setPrmsPyDt(String prmsPyDt) {
        this.prmsPyDt = prmsPyDt;
    }

    /**
     * Returns the same list object the setter stored, so later changes made through either
     * reference are visible to both. It is null when never set.
     */
    public List<InvInfoItem> getInvInfo() {
        return invInfo;
    }

    public void setInvInfo(List<InvInfoItem> invInfo) {
        this.invInfo = invInfo;
    }
}
