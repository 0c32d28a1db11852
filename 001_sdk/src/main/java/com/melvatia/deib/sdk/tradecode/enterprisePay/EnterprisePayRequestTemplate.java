/*
 * Request body for the enterprisePay trade: payer and payee account details, the amount and
 * reconciliation remarks, serialized to JSON by fastjson. The header comes from ReflectionUtils
 * when the object is constructed and can be replaced through setHeader. Both the header and the
 * fixed trade code are excluded from serialization, so only the business fields form the body. The
 * payee bank flag and pay channel are held as BankFlag and PayChnlFlag, taken from the
 * subAcctIncomeTransfer trade, and each has a second String setter that resolves a code through
 * EnumUtil.
 */
package com.melvatia.deib.sdk.tradecode.enterprisePay;

import com.alibaba.fastjson.annotation.JSONField;
import com.melvatia.deib.sdk.EnumUtil;
import com.melvatia.deib.sdk.Header;
import com.melvatia.deib.sdk.ReflectionUtils;
import com.melvatia.deib.sdk.RequestTemplate;
import com.melvatia.deib.sdk.tradecode.p401.subAcctIncomeTransfer.BankFlag;
import com.melvatia.deib.sdk.tradecode.p401.subAcctIncomeTransfer.PayChnlFlag;

public abstract class EnterprisePayRequestTemplate<T extends Header> implements RequestTemplate<T> {
	/**
	 * Initialized while this abstract base constructs, so the subclass's own fields are still
	 * unset when ReflectionUtils receives this.
	 */
	private T header = ReflectionUtils.createHeader(this);
	public EnterprisePayRequestTemplate() {
	}
	/**
	 * Overwrites the header built at construction; no null check is made, so a null passed here is
	 * what getHeader later returns.
	 */
	public void setHeader(T header) {this.header = header;}

	/**
	 * 命令代码
	 */
	private String tradeTypeNo;

	/**
	 * 开放平台业务日期
	 */
	private String entBizDt;
	/**
	 * 开放平台业务流水号
	 */
	private String entBizId;
	/**
	 * 付款方户名
	 */
	private String payerAcctNm;
	/**
	 * 付款方账号
	 */
	private String payerAcctNo;
	/**
	 * 付款方开户行名称
	 */
	private String payerAcBkNm;
	/**
	 * 付款方开户行行号
	 */
	private String payerAcBkNo;
	/**
	 * 付款方账簿名称
	 */
	private String payerBookNm;
	/**
	 * 付款方账簿编码
	 */
	private String payerBookNo;
	/**
	 * 收款方户名
	 */
	private String payeeAcctNm;
	/**
	 * 收款方账号
	 */
	private String payeeAcctNo;
	/**
	 * 收款帐户是否为本行帐户
	 */
	private BankFlag payeeBkFlag;

	/**
	 * 支付通道
	 */
	private PayChnlFlag payChnlFlag;
	/**
	 * 收款方开户行名称
	 */
	private String payeeBkNm;
	/**
	 * 收款方开户行行号
	 */
	private String payeeBkNo;
	/**
	 * 划款金额
	 */
	private String amount;
	/**
	 * 关键要素
	 */
	private String remark;
	/**
	 *凭证摘要
	 */
	private String postscript;

	public String getTradeTypeNo() {
		return tradeTypeNo;
	}

	public void setTradeTypeNo(String tradeTypeNo) {
		this.tradeTypeNo = tradeTypeNo;
	}

	public String getEntBizDt() {
		return entBizDt;
	}

	public void setEntBizDt(String entBizDt) {
		this.entBizDt = entBizDt;
	}

	public String getEntBizId() {
		return entBizId;
	}

	public void setEntBizId(String entBizId) {
		this.entBizId = entBizId;
	}

	public String getPayerAcctNm() {
		return payerAcctNm;
	}

	public void setPayerAcctNm(String payerAcctNm) {
		this.payerAcctNm = payerAcctNm;
	}

	public String getPayerAcctNo() {
		return payerAcctNo;
	}

	public void setPayerAcctNo(String payerAcctNo) {
		this.payerAcctNo = payerAcctNo;
	}

	public String getPayerAcBkNm() {
		return payerAcBkNm;
	}

	public void setPayerAcBkNm(String payerAcBkNm) {
		this.payerAcBkNm = payerAcBkNm;
	}

	public String getPayerAcBkNo() {
		return payerAcBkNo;
	}

	public void setPayerAcBkNo(String payerAcBkNo) {
		this.payerAcBkNo = payerAcBkNo;
	}

	public String getPayerBookNm() {
		return payerBookNm;
	}

	public void setPayerBookNm(String payerBookNm) {
		this.payerBookNm = payerBookNm;
	}

	public String getPayerBookNo() {
		return payerBookNo;
	}

	public void setPayerBookNo(String payerBookNo) {
		this.payerBookNo = payerBookNo;
	}

	public String getPayeeAcctNm() {
		return payeeAcctNm;
	}

	public void setPayeeAcctNm(String payeeAcctNm) {
		this.payeeAcctNm = payeeAcctNm;
	}

	public String getPayeeAcctNo() {
		return payeeAcctNo;
	}

	public void setPayeeAcctNo(String payeeAcctNo) {
		this.payeeAcctNo = payeeAcctNo;
	}

	public BankFlag getPayeeBkFlag() {
		return payeeBkFlag;
	}

	public void setPayeeBkFlag(BankFlag payeeBkFlag) {
		this.payeeBkFlag = payeeBkFlag;
	}

	/**
	 * Overloads the enum setter with a String one bound to the JSON key payeeBkFlag, so a code in
	 * JSON input is resolved into BankFlag; whichever setter is called last wins.
	 */
	@JSONField(name = "payeeBkFlag")
	public void setPayeeBkFlag(String payeeBkFlagValue) {
		this.payeeBkFlag = EnumUtil.resolve(BankFlag.class, payeeBkFlagValue);
	}

	public PayChnlFlag getPayChnlFlag() {
		return payChnlFlag;
	}

	public void setPayChnlFlag(PayChnlFlag payChnlFlag) {
		this.payChnlFlag = payChnlFlag;
	}

	/**
	 * Same pattern for payChnlFlag: the code is resolved into PayChnlFlag, and whatever
	 * EnumUtil.resolve returns, including for unknown codes, is stored as is.
	 */
	@JSONField(name = "payChnlFlag")
	public void setPayChnlFlag(String payChnlFlagValue) {
		this.payChnlFlag = EnumUtil.resolve(PayChnlFlag.class, payChnlFlagValue);
	}

	public String getPayeeBkNm() {
		return payeeBkNm;
	}

	public void setPayeeBkNm(String payeeBkNm) {
		this.payeeBkNm = payeeBkNm;
	}

	public String getPayeeBkNo() {
		return payeeBkNo;
	}

	public void setPayeeBkNo(String payeeBkNo) {
		this.payeeBkNo = payeeBkNo;
	}

	public String getAmount() {
		return amount;
	}

	/**
	 * The amount is kept as a string, so no rounding or format check happens here and the value
	 * goes out exactly as set.
	 */
	public void setAmount(String amount) {
		this.amount = amount;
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

	/**
	 * Fixed trade code, the same for every instance and kept out of the JSON body.
	 */
	@Override
	@JSONField(serialize = false)
	public String getTradeCode() {
		return "enterprisePay";
	}

	@Override
	@JSONField(serialize = false)
	public T getHeader() {
		return header;
	}
}
