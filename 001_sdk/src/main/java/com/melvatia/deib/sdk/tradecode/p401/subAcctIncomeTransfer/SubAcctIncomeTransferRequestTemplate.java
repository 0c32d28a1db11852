/*
 * Request body for the subAcctIncomeTransfer trade: the transaction date and enterprise serial,
 * the main and sub-account, the original booking, the credit funds type, the payee's account and
 * bank, the pay channel, an amount and two free-text fields. Four fields are enums, and each has a
 * typed setter plus a String overload tagged with the JSON name. That overload turns a wire code
 * such as "01" or "B" into the enum through EnumUtil.resolve. The header comes from
 * ReflectionUtils.createHeader at construction, and getTradeCode and getHeader are kept out of the
 * serialized JSON.
 */
package com.melvatia.deib.sdk.tradecode.p401.subAcctIncomeTransfer;

import com.alibaba.fastjson.annotation.JSONField;
import com.melvatia.deib.sdk.EnumUtil;
import com.melvatia.deib.sdk.Header;
import com.melvatia.deib.sdk.ReflectionUtils;
import com.melvatia.deib.sdk.RequestTemplate;
import com.melvatia.deib.sdk.tradecode.p401.subAcctApply.FundsType;

public abstract class SubAcctIncomeTransferRequestTemplate<T extends Header> implements RequestTemplate<T> {

    /**
     * Built during field initialisation, before subclass constructor bodies run; setHeader
     * replaces it wholesale.
     */
    private T header = ReflectionUtils.createHeader(this);

    private String entBizDt;
    private String entBizId;
    /**
     * Holds the enum, not its code; the code comes from TradeType.getEnumValue, so ORIGINAL_REFUND
     * gives "01".
     */
    private TradeType tradeType;
    private String mainAcctNo;
    private String mainAcctNm;
    private String projectNm;
    private String subAcctNo;
    private String oriHostTrxId;
    private String oriEntBizId;
    /**
     * FundsType is imported from the subAcctApply package, so its constants and codes are defined
     * outside this package.
     */
    private FundsType crFundsType;
    private String payeeAcctNm;
    private String payeeAcctNo;
    private String payeeBkNm;
    /**
     * One of two BankFlag constants: GUANGFA with code "B" or OTHER_BANK with code "T".
     */
    private BankFlag payeeBkFlag;
    private String payeeBkNo;
    /**
     * Channel as a PayChnlFlag constant, whose code is "1", "2" or "3" for the three transfer
     * routes.
     */
    private PayChnlFlag payChnlFlag;
    /**
     * Kept as a String, so this class does no numeric parsing or rounding; the caller supplies the
     * exact text.
     */
    private String amount;
    private String remark;
    private String postscript;

    public void setHeader(T header) {
        this.header = header;
    }

    /**
     * 交易发起日期
     */
    public String getEntBizDt() {
        return entBizDt;
    }

    /**
     * 交易发起日期
     */
    public void setEntBizDt(String entBizDt) {
        this.entBizDt = entBizDt;
    }

    /**
     * 企业业务流水号
     */
    public String getEntBizId() {
        return entBizId;
    }

    /**
     * 企业业务流水号
     */
    public void setEntBizId(String entBizId) {
        this.entBizId = entBizId;
    }

    /**
     * 交易类型
     */
    public TradeType getTradeType() {
        return tradeType;
    }

    /**
     * 交易类型
     */
    public void setTradeType(TradeType tradeType) {
        this.tradeType = tradeType;
    }

    /**
     * Used when the value arrives as a code string. EnumUtil.resolve maps it to the matching
     * TradeType, so "M2" becomes MAINACCOUNT_ADVANCE_INTEREST, and the result overwrites any
     * earlier value.
     */
    @JSONField(name = "tradeType")
    public void setTradeType(String tradeTypeValue) {
        this.tradeType = EnumUtil.resolve(TradeType.class, tradeTypeValue);
    }

    /**
     * 主账户编号
     */
    public String getMainAcctNo() {
        return mainAcctNo;
    }

    /**
     * 主账户编号
     */
    public void setMainAcctNo(String mainAcctNo) {
        this.mainAcctNo = mainAcctNo;
    }

    /**
     * 主账户户名
     */
    public String getMainAcctNm() {
        return mainAcctNm;
    }

    /**
     * 主账户户名
     */
    public void setMainAcctNm(String mainAcctNm) {
        this.mainAcctNm = mainAcctNm;
    }

    /**
     * 项目名称
     */
    public String getProjectNm() {
        return projectNm;
    }

    /**
     * 项目名称
     */
    public void setProjectNm(String projectNm) {
        this.projectNm = projectNm;
    }

    /**
     * 子账户账号
     */
    public String getSubAcctNo() {
        return subAcctNo;
    }

    /**
     * 子账户账号
     */
    public void setSubAcctNo(String subAcctNo) {
        this.subAcctNo = subAcctNo;
    }

    /**
     * 原记账主机流水号
     */
    public String getOriHostTrxId() {
        return oriHostTrxId;
    }

    /**
     * 原记账主机流水号
     */
    public void setOriHostTrxId(String oriHostTrxId) {
        this.oriHostTrxId = oriHostTrxId;
    }

    /**
     * 原记账企业流水号
     */
    public String getOriEntBizId() {
        return oriEntBizId;
    }

    /**
     * 原记账企业流水号
     */
    public void setOriEntBizId(String oriEntBizId) {
        this.oriEntBizId = oriEntBizId;
    }

    /**
     * 贷方账户类别
     */
    public FundsType getCrFundsType() {
        return crFundsType;
    }

    /**
     * 贷方账户类别
     */
    public void setCrFundsType(FundsType crFundsType) {
        this.crFundsType = crFundsType;
    }
    /**
     * Same code-to-enum conversion as the tradeType overload, resolved against FundsType.
     */
    @JSONField(name = "crFundsType")
    public void setCrFundsType(String crFundsTypeValue) {
        this.crFundsType = EnumUtil.resolve(FundsType.class, crFundsTypeValue);
    }

    /**
     * 收款方户名
     */
    public String getPayeeAcctNm() {
        return payeeAcctNm;
    }

    /**
     * 收款方户名
     */
    public void setPayeeAcctNm(String payeeAcctNm) {
        this.payeeAcctNm = payeeAcctNm;
    }

    /**
     * 收款方账号
     */
    public String getPayeeAcctNo() {
        return payeeAcctNo;
    }

    /**
     * 收款方账号
     */
    public void setPayeeAcctNo(String payeeAcctNo) {
        this.payeeAcctNo = payeeAcctNo;
    }

    /**
     * 收款方开户行名称
     */
    public String getPayeeBkNm() {
        return payeeBkNm;
    }

    /**
     * 收款方开户行名称
     */
    public void setPayeeBkNm(String payeeBkNm) {
        this.payeeBkNm = payeeBkNm;
    }

    /**
     * 收款方本行标志
     */
    public BankFlag getPayeeBkFlag() {
        return payeeBkFlag;
    }

    /**
     * 收款方本行标志
     */
    public void setPayeeBkFlag(BankFlag payeeBkFlag) {
        this.payeeBkFlag = payeeBkFlag;
    }

    /**
     * Resolves "B" or "T" through EnumUtil.resolve to the BankFlag constant that carries that
     * code.
     */
    @JSONField(name = "payeeBkFlag")
    public void setPayeeBkFlag(String payeeBkFlagValue) {
        this.payeeBkFlag = EnumUtil.resolve(BankFlag.class, payeeBkFlagValue);
    }

    /**
     * 收款方开户行行号
     */
    public String getPayeeBkNo() {
        return payeeBkNo;
    }

    /**
     * 收款方开户行行号
     */
    public void setPayeeBkNo(String payeeBkNo) {
        this.payeeBkNo = payeeBkNo;
    }

    /**
     * 支付渠道
     */
    public PayChnlFlag getPayChnlFlag() {
        return payChnlFlag;
    }

    /**
     * 支付渠道
     */
    public void setPayChnlFlag(PayChnlFlag payChnlFlag) {
        this.payChnlFlag = payChnlFlag;
    }

    /**
     * Resolves a channel code such as "2" to OTHER_BK_LARGE_SMALL_TRANSFER through
     * EnumUtil.resolve.
     */
    @JSONField(name = "payChnlFlag")
    public void setPayChnlFlag(String payChnlFlagValue) {
        this.payChnlFlag = EnumUtil.resolve(PayChnlFlag.class, payChnlFlagValue);
    }

    /**
     * 金额
     */
    public String getAmount() {
        return amount;
    }

    /**
     * 金额
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * 摘要
     */
    public String getRemark() {
        return remark;
    }

    /**
     * 摘要
     */
    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * 附言
     */
    public String getPostscript() {
        return postscript;
    }

    /**
     * 附言
     */
    public void setPostscript(String postscript) {
        this.postscript = postscript;
    }

    /**
     * Excluded from serialization, so the fixed trade code never appears as a JSON field of the
     * body.
     */
    @Override
    @JSONField(serialize = false)
    public String getTradeCode() {
        return "subAcctIncomeTransfer";
    }

    @Override
    @JSONField(serialize = false)
    public T getHeader() {
        return header;
    }
}
