/*
 * Holds one account transaction row from a transaction detail query reply, filled by fastjson from
 * JSON and read back through plain getters. Most fields are kept as the strings received, and two
 * are coded enums. The currency and host status arrive as short codes under the keys ccyType and
 * hostStatus. Annotated String setters turn those codes into CurrencyType and HostStatus through
 * EnumUtil.resolve, while the enum-typed setters stay available for callers building rows in code.
 */
package com.melvatia.deib.sdk.tradecode.acctTrxDetailQuery;

import com.alibaba.fastjson.annotation.JSONField;
import com.melvatia.deib.sdk.EnumUtil;
import com.melvatia.deib.sdk.common.CurrencyType;

/**
 * A plain bean with the implicit no-argument constructor and public setters, the shape fastjson
 * needs to build one instance per element of the detail list.
 */
public class AcctTrxDetail {
	/**
	 * 账户工具
	 */
	private String acctTool;
	/**
	 * 交易日期
	 */
	private String trxDate;
	/**
	 * 交易时间
	 */
	private String trxTime;
	/**
	 * 货币种类
	 */
	private CurrencyType currencyType;
	/**
	 * 钞汇标志：
	 * 0－现钞，1－现汇
	 */
	private String ccyFlag;
	/**
	 * 借贷标志 ： EBANK的借贷方向
	 * 0借1贷
	 */
	private String loanSign;
	/**
	 * 交易金额
	 */
	private String amount;
	/**
	 * 余额（可用余额）
	 */
	private String balance;
	/**
	 * 摘要代码
	 */
	private String absCode;
	/**
	 * 摘要代码描述
	 */
	private String absCodeMsg;
	/**
	 * 凭证号
	 */
	private String voucherNo;
	/**
	 * 对手账号
	 */
	private String oppoAcctNo;
	/**
	 * 对手名称
	 */
	private String oppoAcctNm;
	/**
	 * 对手银行号
	 */
	private String oppoBkNo;
	/**
	 * 对手银行名称
	 */
	private String oppoBkNm;
	/**
	 * 交易渠道
	 */
	private String chnlCode;

	/**
	 * 对账的关键要素
	 */
	private String remark;

	/**
	 * 凭证摘要
	 */
	private String postscript;

	/**
	 * 主机状态
	 */
	private HostStatus hostStatus;

	/**
	 * 主机交易日期
	 */
	private String hostDate;

	/**
	 * 主机流水号
	 */
	private String hostSeqNo;

	/**
	 * 主机交易系统id
	 */
	private String hostTrxId;

	public String getAcctTool() {
		return acctTool;
	}

	public void setAcctTool(String acctTool) {
		this.acctTool = acctTool;
	}

	public String getTrxDate() {
		return trxDate;
	}

	public void setTrxDate(String trxDate) {
		this.trxDate = trxDate;
	}

	public String getTrxTime() {
		return trxTime;
	}

	public void setTrxTime(String trxTime) {
		this.trxTime = trxTime;
	}

	/**
	 * Kept out of JSON output so the currency is written once, as the code string from getCcyType,
	 * rather than also as an enum.
	 */
	@JSONField(serialize = false)
	public CurrencyType getCurrencyType() {
		return currencyType;
	}

	/**
	 * Derives the wire value from the enum and returns null when no currency has been set, instead
	 * of dereferencing a null field.
	 */
	public String getCcyType() {
		return currencyType == null ? null : currencyType.getEnumValue();
	}

	/**
	 * Bound to the JSON key ccyType, so incoming currency codes are resolved into the enum field;
	 * whatever EnumUtil.resolve returns for an unknown or null code is stored as is.
	 */
	@JSONField(name = "ccyType")
	public void setCcyType(String ccyType) {
		currencyType = EnumUtil.resolve(CurrencyType.class, ccyType);
	}

	/**
	 * Sets the enum directly, for callers that already hold a CurrencyType.
	 */
	public void setCurrencyType(CurrencyType currencyType) {
		this.currencyType = currencyType;
	}

	public String getCcyFlag() {
		return ccyFlag;
	}

	public void setCcyFlag(String ccyFlag) {
		this.ccyFlag = ccyFlag;
	}
	
	public String getLoanSign() {
		return loanSign;
	}
	/**
	 * 借贷标志
	 * 1贷0借
	 * @param loanSign
	 */
	public void setLoanSign(String loanSign) {
		this.loanSign = loanSign;
	}
	
	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getBalance() {
		return balance;
	}

	public void setBalance(String balance) {
		this.balance = balance;
	}

	public String getAbsCode() {
		return absCode;
	}

	public void setAbsCode(String absCode) {
		this.absCode = absCode;
	}

	
	public String getAbsCodeMsg() {
		return absCodeMsg;
	}

	public void setAbsCodeMsg(String absCodeMsg) {
		this.absCodeMsg = absCodeMsg;
	}

	public String getVoucherNo() {
		return voucherNo;
	}

	public void setVoucherNo(String voucherNo) {
		this.voucherNo = voucherNo;
	}

	public String getOppoAcctNo() {
		return oppoAcctNo;
	}

	public void setOppoAcctNo(String oppoAcct) {
		this.oppoAcctNo = oppoAcct;
	}

	public String getOppoAcctNm() {
		return oppoAcctNm;
	}

	public void setOppoAcctNm(String oppoAcctNm) {
		this.oppoAcctNm = oppoAcctNm;
	}

	public String getOppoBkNo() {
		return oppoBkNo;
	}

	public void setOppoBkNo(String oppoBkNo) {
		this.oppoBkNo = oppoBkNo;
	}

	public String getOppoBkNm() {
		return oppoBkNm;
	}

	public void setOppoBkNm(String oppoBkNm) {
		this.oppoBkNm = oppoBkNm;
	}

	
	public String getChnlCode() {
		return chnlCode;
	}

	public void setChnlCode(String chnlCode) {
		this.chnlCode = chnlCode;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getPostscript() {
		return postscript;
	}

	public void setPostscript(String postscript) {
		this.postscript = postscript;
	}

	public HostStatus getHostStatus() {
		return hostStatus;
	}

	/**
	 * Excluded from deserialization so fastjson does not map the incoming code string onto this
	 * enum setter; the hostStatus key goes to setHostStatusValue instead.
	 */
	@JSONField(deserialize = false)
	public void setHostStatus(HostStatus hostStatus) {
		this.hostStatus = hostStatus;
	}

	/**
	 * Receives the host status code from JSON and stores the enum that EnumUtil.resolve returns
	 * for it.
	 */
	@JSONField(name = "hostStatus")
	public void setHostStatusValue(String hostStatus) {
		this.hostStatus = EnumUtil.resolve(HostStatus.class, hostStatus);
	}

	public String getHostDate() {
		return hostDate;
	}

	public void setHostDate(String hostDate) {
		this.hostDate = hostDate;
	}

	public String getHostSeqNo() {
		return hostSeqNo;
	}

	public void setHostSeqNo(String hostSeqNo) {
		this.hostSeqNo = hostSeqNo;
	}

	public String getHostTrxId() {
		return hostTrxId;
	}

	public void setHostTrxId(String hostTrxId) {
		this.hostTrxId = hostTrxId;
	}

}
