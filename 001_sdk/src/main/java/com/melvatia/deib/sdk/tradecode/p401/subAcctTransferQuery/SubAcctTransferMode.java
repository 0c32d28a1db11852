/*
 * Serializable pair of a sub-account number and its transferable amount, both kept as strings with
 * no parsing, so amounts keep their exact text.
 */
package com.melvatia.deib.sdk.tradecode.p401.subAcctTransferQuery;

import java.io.Serializable;

/**
 * 子账户可转账金额
 */
public class SubAcctTransferMode implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 子账户号
     */
    private String subAcctNo;

    /**
     * 可转账金额
     */
    private String usableAmt;

    public String getSubAcctNo() {
        return subAcctNo;
    }

    public void setSubAcctNo(String subAcctNo) {
        this.subAcctNo = subAcctNo;
    }

    public String getUsableAmt() {
        return usableAmt;
    }

    public void setUsableAmt(String usableAmt) {
        this.usableAmt = usableAmt;
    }
}
