/*
 * One contract record from the SCFE18001 response list: a plain bean of string fields plus a
 * nested EntPayRangeInfoItem for the downstream limit. Codes, account type and dates are all held
 * as text, and the setters store whatever they receive, so the code ranges and date pattern in the
 * field comments are not enforced here. A field missing from the parsed JSON keeps its Java
 * default of null.
 */
package com.melvatia.deib.sdk.tradecode.p201.SCFE18001;

public class ConstractItem {

    /**
     *  自定义流贷合同编号S M
     */
    private String crStmLndCtrId;

    /**
     *  保理合同编号S M
     */
    private String ctrId;

    /**
     *  核心企业名称S M
     */
    private String coreEntNm;

    /**
     * 额度类型C M 0 - 额度可循环
     * 1 - 额度不可循环，一次性占用
     */
    private String lmtCreditVariety ;

    /**
     * 可用额度类型C M 0 - 税票金额
     * 1 - 申请金额
     */
    private String allowCreditVariety;

    /***
     *  合同账号类型C M 对公
     * 对私
     * 定期
     */
    private String acctTpCd;

    /**
     * 合同账号S M
     */
    private String acctNo;

    /**
     * 合同生效日期S M yyyy- MM-dd
     */
    private String ctrStDt ;

    /**
     * 合同到期日期S M yyyy- MM-dd
     */
    private String ctrExpDt;

    /**
     * 合同状态C M 1 - 签订
     * 2 - 融资中
     * 3 - 还款中
     * 4 - 结清
     * 5 - 解约
     */
    private String ctrStCd;

    /**
     * 下游额度对象 entPayRangeInfo
     */
    private EntPayRangeInfoItem entPayRangeInfo;

    public String getCrStmLndCtrId() {
        return crStmLndCtrId;
    }

    public void setCrStmLndCtrId(String crStmLndCtrId) {
        this.crStmLndCtrId = crStmLndCtrId;
    }

    public String getCtrId() {
        return ctrId;
    }

    public void setCtrId(String ctrId) {
        this.ctrId = ctrId;
    }

    public String getCoreEntNm() {
        return coreEntNm;
    }

    public void setCoreEntNm(String coreEntNm) {
        this.coreEntNm = coreEntNm;
    }

    public String getLmtCreditVariety() {
        return lmtCreditVariety;
    }

    /**
     * Stored as given; a value other than the two listed codes is accepted without complaint.
     */
    public void setLmtCreditVariety(String lmtCreditVariety) {
        this.lmtCreditVariety = lmtCreditVariety;
    }

    public String getAllowCreditVariety() {
        return allowCreditVariety;
    }

    public void setAllowCreditVariety(String allowCreditVariety) {
        this.allowCreditVariety = allowCreditVariety;
    }

    public String getAcctTpCd() {
        return acctTpCd;
    }

    public void setAcctTpCd(String acctTpCd) {
        this.acctTpCd = acctTpCd;
    }

    public String getAcctNo() {
        return acctNo;
    }

    public void setAcctNo(String acctNo) {
        this.acctNo = acctNo;
    }

    public String getCtrStDt() {
        return ctrStDt;
    }

    /**
     * Held as text, so comparing start and expiry dates means comparing strings; that matches date
     * order only while both keep the zero-padded yyyy-MM-dd pattern.
     */
    public void setCtrStDt(String ctrStDt) {
        this.ctrStDt = ctrStDt;
    }

    public String getCtrExpDt() {
        return ctrExpDt;
    }

    public void setCtrExpDt(String ctrExpDt) {
        this.ctrExpDt = ctrExpDt;
    }

    public String getCtrStCd() {
        return ctrStCd;
    }

    /**
     * No check that the code is one of the five listed states.
     */
    public void setCtrStCd(String ctrStCd) {
        this.ctrStCd = ctrStCd;
    }

    /**
     * Returns null when the record carried no downstream limit object, so callers must check
     * before reading payee details.
     */
    public EntPayRangeInfoItem getEntPayRangeInfo() {
        return entPayRangeInfo;
    }

    public void setEntPayRangeInfo(EntPayRangeInfoItem entPayRangeInfo) {
        this.entPayRangeInfo = entPayRangeInfo;
    }
}
