/*
 * Header fields shared by request and response messages: return status, sequence numbers, customer
 * number, and a response flag that defaults to N. Return info builds up in a StringBuilder rather
 * than being replaced.
 */
package com.melvatia.deib.sdk;

public abstract class Header {
    /**
     * 系统返回码
     */
    private String sysRetCode;

    /**
     * 系统返回信息
     */
    private StringBuilder sysRetInfo = new StringBuilder();

    private String retSeqNo;

    /**
     * 响应报文标志
     */
    private String resdFlag = "N";

    /**
     * 客户号
     */
    private String entCstNo;

    /**
     * 交易流水号
     */
    private String seqNo;

    public String getRetSeqNo() {
        return retSeqNo;
    }

    public void setRetSeqNo(String retSeqNo) {
        this.retSeqNo = retSeqNo;
    }

    public String getSysRetCode() {
        return sysRetCode;
    }

    public void setSysRetCode(String sysRetCode) {
        this.sysRetCode = sysRetCode;
    }

    public String getSysRetInfo() {
        return sysRetInfo.toString();
    }

    /**
     * Appends instead of replacing, so calling it with B on a header that already holds A gives
     * AB.
     */
    public void setSysRetInfo(String sysRetInfo) {
        this.sysRetInfo.append(sysRetInfo);
    }

    /**
     * Adds a comma separator only when text is already present: empty then X gives X, and A then B
     * gives A, B.
     */
    public void appendCauseMessage(String causeMessage) {
        if (this.sysRetInfo.length() == 0) {
            this.sysRetInfo.append(causeMessage);
        } else {
            this.sysRetInfo.append(", ");
            this.sysRetInfo.append(causeMessage);
        }
    }

    public String getResdFlag() {
        return resdFlag;
    }

    public void setResdFlag(String resdFlag) {
        this.resdFlag = resdFlag;
    }

    public String getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(String seqNo) {
        this.seqNo = seqNo;
    }

    public String getEntCstNo() {
        return entCstNo;
    }

    public void setEntCstNo(String entCstNo) {
        this.entCstNo = entCstNo;
    }
}
