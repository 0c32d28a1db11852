/*
 * Payee details for the downstream limit nested in ConstractItem.entPayRangeInfo: account name,
 * bank number and account number, all plain strings. The conditional rules in the field comments,
 * such as the account becoming optional for one handling bank, are not applied in this class.
 */
package com.melvatia.deib.sdk.tradecode.p201.SCFE18001;

public class EntPayRangeInfoItem {

    /**
     * 收款人账号名称C 允许卖方收款人为非关联（非正常交易项下）第三方，须卖方提供该收款人账号开户证明文件以做风险审查
     * 当payeeBkNo本行经办行为BK10010000000136时，收款人账号无需传入
     */
    private String payeeAcctNm;

    /**
     * 收款行行号C 经办行 BK10010000000136时
     * 该字段表示待收款的上游客户账号，支持多个，存在 70%的授信金额单笔还款限制
     */
    private String payeeBkNo;

    /***
     * 收款人账号C    经办行 BK10010000000136时
     * 存在 70%的授信金额单笔还款限制
     */
    private String payeeAcctNo;


    public String getPayeeAcctNm() {
        return payeeAcctNm;
    }

    public void setPayeeAcctNm(String payeeAcctNm) {
        this.payeeAcctNm = payeeAcctNm;
    }

    public String getPayeeBkNo() {
        return payeeBkNo;
    }

    public void setPayeeBkNo(String payeeBkNo) {
        this.payeeBkNo = payeeBkNo;
    }

    public String getPayeeAcctNo() {
        return payeeAcctNo;
    }

    public void setPayeeAcctNo(String payeeAcctNo) {
        this.payeeAcctNo = payeeAcctNo;
    }
}
