/*
 * Holds a bank guarantee opening request for trade code lgOpenApply. It carries project and
 * bid-section data, tenderer and bidder details, guarantee type, mode, amount and currency, the
 * handling agent, the template number, margin account fields and an encryptData string. The header
 * is created by reflection at construction, and getHeader and getTradeCode are kept out of the
 * JSON. Three fields are enums, each with two setters: one takes the constant, and the other is
 * bound by @JSONField to the JSON key, takes the raw code and passes it to EnumUtil.resolve. Every
 * other field is a string stored unchanged.
 */
package com.melvatia.deib.sdk.tradecode.p301.lgOpenApply;

import com.alibaba.fastjson.annotation.JSONField;
import com.melvatia.deib.sdk.EnumUtil;
import com.melvatia.deib.sdk.Header;
import com.melvatia.deib.sdk.ReflectionUtils;
import com.melvatia.deib.sdk.RequestTemplate;
import com.melvatia.deib.sdk.tradecode.p301.commomEnum.LgType;

/**
 * 银行保函开立申请 银行保函服务
 *
 * @param <T> 报文头类型
 */
public abstract class LgOpenApplyRequestTemplate<T extends Header> implements RequestTemplate<T> {
    /**
     * Initialized as a field, so ReflectionUtils.createHeader gets this before any subclass
     * constructor body runs. There is no setHeader here, so this object stays the one getHeader
     * returns.
     */
    private T header = ReflectionUtils.createHeader(this);
    //  *********************** 保函特有字段
    private String applyNo; // 申请编号
    /**
     * lgAttr also appears, as a plain string, in the guarantee query response.
     */
    private String lgAttr; // 保函属性
    /**
     * Read by getEncryptFlag as the enum. Written either directly or from a raw code through
     * setEncryptFlagValue.
     */
    private EncryptFlag encryptFlag; // 机密等级
    private String projectNo; //项目批文号
    private String projectNm; //项目名称
    private String bidSectionNo; //标段(包)号
    private String bidSectionNm; //标段(包)名称
    private String tendererIdCd; //招标人组织机构代码
    private String tendererNm; //招标人名称
    private String tendererAddr; //招标人地址
    /**
     * The bid window and the opening date and time are four separate strings, with no format check
     * and no start-before-end check here.
     */
    private String bidStartTime; //投标起始时段
    private String bidEndTime; //投标截止时段
    private String bidDate; //开标日期
    private String bidTime; //开标时间
    /**
     * Held as a string, so a count like 90 days is stored as the text 90, and any numeric check is
     * left to the caller.
     */
    private String expireDays;// 有效天数
    /**
     * LgType comes from the shared commomEnum package, unlike EncryptFlag and LgMode, which live
     * in this package.
     */
    private LgType lgType; //保函种类
    private String ccyType;  //币种
    /**
     * Amount and currency code are independent strings; nothing here checks that amount is numeric
     * or that it matches ccyType.
     */
    private String amount; //保函金额
    private String bidderIdCd; //投标人组织机构代码
    private String bidderNm; //投标人名称
    private String bidderLglPsn; //投标人法人代表
    private String bidderAddr; //投标人地址
    private LgMode lgMode; //保函方式
    /**
     * Agent ID number, name and legal representative are stored as given, with no format checks.
     */
    private String agentIdCd; //经办人身份证件号码
    private String agentNm; //经办人姓名
    private String agentLglPsn; //经办人法人代表
    private String lgTemplateNo; //保函模板编号
    private String addFile3; //银行保证金账户  开户银行
    private String addFile4; //银行保证金账户  户名
    private String addFile5; //银行保证金账户  账号
    //  保函特有字段*********************

    private String encryptData;// 加密数据(银行保函信息对象组包加密)

    public EncryptFlag getEncryptFlag() {
        return encryptFlag;
    }

    /**
     * 机密等级
     *
     * @param encryptFlag 枚举，对应{@link EncryptFlag},0-明文 1-保密（全文加密）
     */
    public void setEncryptFlag(EncryptFlag encryptFlag) {
        this.encryptFlag = encryptFlag;
    }

    /**
     * 机密等级
     *
     * @param encryptFlagValue 枚举值，对应{@link EncryptFlag},0-明文 1-保密（全文加密）
     */
    @JSONField(name = "encryptFlag")
    public void setEncryptFlagValue(String encryptFlagValue) {
        // Its name differs from the property, but @JSONField binds the key encryptFlag to it, so
        // parsing JSON sets the field through EnumUtil.resolve.
        this.encryptFlag = EnumUtil.resolve(EncryptFlag.class, encryptFlagValue);
    }

    public String getProjectNo() {
        return projectNo;
    }

    /**
     * 项目批文号
     */
    public void setProjectNo(String projectNo) {
        this.projectNo = projectNo;
    }

    public String getProjectNm() {
        return projectNm;
    }

    /**
     * 项目名称
     */
    public void setProjectNm(String projectNm) {
        this.projectNm = projectNm;
    }

    public String getBidSectionNo() {
        return bidSectionNo;
    }

    /**
     * 标段(包)号
     */
    public void setBidSectionNo(String bidSectionNo) {
        this.bidSectionNo = bidSectionNo;
    }

    public String getBidSectionNm() {
        return bidSectionNm;
    }

    /**
     * 标段(包)名称
     */
    public void setBidSectionNm(String bidSectionNm) {
        this.bidSectionNm = bidSectionNm;
    }

    public String getTendererIdCd() {
        return tendererIdCd;
    }

    /**
     * 招标人组织机构代码
     */
    public void setTendererIdCd(String tendererIdCd) {
        this.tendererIdCd = tendererIdCd;
    }

    public String getTendererNm() {
        return tendererNm;
    }

    /**
     * 招标人名称
     */
    public void setTendererNm(String tendererNm) {
        this.tendererNm = tendererNm;
    }

    public String getTendererAddr() {
        return tendererAddr;
    }

    /**
     * 招标人地址
     */
    public void setTendererAddr(String tendererAddr) {
        this.tendererAddr = tendererAddr;
    }

    public String getBidStartTime() {
        return bidStartTime;
    }

    /**
     * 投标起始时间段
     */
    public void setBidStartTime(String bidStartTime) {
        this.bidStartTime = bidStartTime;
    }

    public String getBidEndTime() {
        return bidEndTime;
    }

    /**
     * 投标截止时间段
     */
    public void setBidEndTime(String bidEndTime) {
        this.bidEndTime = bidEndTime;
    }

    public String getBidDate() {
        return bidDate;
    }

    /**
     * 开标日期
     */
    public void setBidDate(String bidDate) {
        this.bidDate = bidDate;
    }

    public String getBidTime() {
        return bidTime;
    }

    /**
     * 开标时间
     */
    public void setBidTime(String bidTime) {
        this.bidTime = bidTime;
    }

    public String getExpireDays() {
        return expireDays;
    }

    /**
     * 有效天数
     */
    public void setExpireDays(String expireDays) {
        this.expireDays = expireDays;
    }

    /**
     * Returns the resolved enum, or null if neither lgType setter was called.
     */
    public LgType getLgType() {
        return lgType;
    }

    /**
     * 保函种类
     *
     * @param lgType 枚举，对应{@link LgType}
     */
    public void setLgType(LgType lgType) {
        this.lgType = lgType;
    }

    /**
     * 保函种类
     *
     * @param lgTypeValue 枚举值，对应{@link LgType}
     */
    @JSONField(name = "lgType")
    public void setLgTypeValue(String lgTypeValue) {
        // Same pattern as setEncryptFlagValue: the JSON key lgType reaches this String overload,
        // not setLgType.
        this.lgType = EnumUtil.resolve(LgType.class, lgTypeValue);
    }

    public String getCcyType() {
        return ccyType;
    }

    /**
     * 币种
     */
    public void setCcyType(String ccyType) {
        this.ccyType = ccyType;
    }

    public String getAmount() {
        return amount;
    }

    /**
     * 保函金额
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getBidderIdCd() {
        return bidderIdCd;
    }

    /**
     * 投标人组织机构代码
     */
    public void setBidderIdCd(String bidderIdCd) {
        this.bidderIdCd = bidderIdCd;
    }

    public String getBidderNm() {
        return bidderNm;
    }

    /**
     * 投标人名称
     */
    public void setBidderNm(String bidderNm) {
        this.bidderNm = bidderNm;
    }

    public String getBidderLglPsn() {
        return bidderLglPsn;
    }

    /**
     * 投标人法人代表
     */
    public void setBidderLglPsn(String bidderLglPsn) {
        this.bidderLglPsn = bidderLglPsn;
    }

    public String getBidderAddr() {
        return bidderAddr;
    }

    /**
     * 投标人地址
     */
    public void setBidderAddr(String bidderAddr) {
        this.bidderAddr = bidderAddr;
    }

    public LgMode getLgMode() {
        return lgMode;
    }

    /**
     * 保函方式
     *
     * @param lgMode 枚举，对应{@link LgMode},A-投标直保 B-投标分保
     */
    public void setLgMode(LgMode lgMode) {
        this.lgMode = lgMode;
    }

    /**
     * 保函方式
     *
     * @param lgModeValue 枚举值，对应{@link LgMode},A-投标直保 B-投标分保
     */
    @JSONField(name = "lgMode")
    public void setLgModeValue(String lgModeValue) {
        // The JSON key lgMode lands here, and a code like B is resolved against LgMode, whose
        // constants carry A and B.
        this.lgMode = EnumUtil.resolve(LgMode.class, lgModeValue);
    }

    public String getAgentIdCd() {
        return agentIdCd;
    }

    /**
     * 经办人身份证件号
     */
    public void setAgentIdCd(String agentIdCd) {
        this.agentIdCd = agentIdCd;
    }

    public String getAgentNm() {
        return agentNm;
    }

    /**
     * 经办人姓名
     */
    public void setAgentNm(String agentNm) {
        this.agentNm = agentNm;
    }

    public String getAgentLglPsn() {
        return agentLglPsn;
    }

    /**
     * 经办人法人代表
     */
    public void setAgentLglPsn(String agentLglPsn) {
        this.agentLglPsn = agentLglPsn;
    }

    public String getLgTemplateNo() {
        return lgTemplateNo;
    }

    /**
     * 保函模板编号
     */
    public void setLgTemplateNo(String lgTemplateNo) {
        this.lgTemplateNo = lgTemplateNo;
    }

    public String getAddFile3() {
        return addFile3;
    }

    public void setAddFile3(String addFile3) {
        this.addFile3 = addFile3;
    }

    public String getAddFile4() {
        return addFile4;
    }

    public void setAddFile4(String addFile4) {
        this.addFile4 = addFile4;
    }

    public String getAddFile5() {
        return addFile5;
    }

    public void setAddFile5(String addFile5) {
        this.addFile5 = addFile5;
    }

    public String getEncryptData() {
        return encryptData;
    }

    /**
     * 加密数据(银行保函信息对象组包加密)
     */
    public void setEncryptData(String encryptData) {
        // Only this setter writes encryptData. The class neither builds it from the guarantee
        // fields above nor checks it against encryptFlag.
        this.encryptData = encryptData;
    }

    public String getApplyNo() {
        return applyNo;
    }

    /**
     * 申请编号
     */
    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    public String getLgAttr() {
        return lgAttr;
    }

    /**
     * 保函属性
     */
    public void setLgAttr(String lgAttr) {
        this.lgAttr = lgAttr;
    }

    /**
     * Constant trade code for this request; serialize = false keeps it out of the JSON body.
     */
    @Override
    @JSONField(serialize = false)
    public String getTradeCode() {
        return "lgOpenApply";
    }

    /**
     * Marked serialize = false like getTradeCode, so fastjson leaves the header out of the body
     * JSON.
     */
    @Override
    @JSONField(serialize = false)
    public T getHeader() {
        return header;
    }
}
