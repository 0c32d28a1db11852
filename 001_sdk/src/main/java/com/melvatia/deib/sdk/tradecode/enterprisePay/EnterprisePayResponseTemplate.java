package com.melvatia.deib.sdk.tradecode.enterprisePay;

import com.alibaba.fastjson.annotation.JSONField;
import com.melvatia.deib.sdk.AbstractResponseTemplate;
import com.melvatia.deib.sdk.EnumUtil;
import com.melvatia.deib.sdk.common.BizSatus;

/**
 * Reply body of an enterprise payment; bizSts arrives as its code and is resolved to BizSatus.
 */
public abstract class EnterprisePayResponseTemplate extends AbstractResponseTemplate {

	/**
	 * 交易状态
	 */
	private BizSatus bizSts;

	/**
	 * EBank 交易流水
	 */
	private String eBankTrxId;
	/**
	 * 主机交易日期
	 */
	private String hostDate;
	/**
	 * 主机交易流水号
	 */
	private String hostSeqNo;
	/**
	 * 主机交易系统id
	 */
	private String hostTrxId;

	/**
	 * 划款金额
	 */

	private String amount;
	/**
	 * 手续费金额
	 */

	private String feeAmt;
	/**
	 * 支付通道
	 */

	private String payChnl;
	/**
	 * 授权跳转URL
	 */
	private String authURL;

	public BizSatus getBizSts() {
		return bizSts;
	}

	@JSONField(deserialize = false)
	public void setBizSts(BizSatus bizSts) {
		this.bizSts = bizSts;
	}

	/**
	 * The JSON key bizSts is bound to this String setter, which turns the code into a BizSatus.
	 */
	@JSONField(name = "bizSts")
	public void setBizStsValue(String bizStsValue) {
		this.bizSts = EnumUtil.resolve(BizSatus.class, bizStsValue);
	}

	public String geteBankTrxId() {
		return eBankTrxId;
	}

	public void seteBankTrxId(String eBankTrxId) {
		this.eBankTrxId = eBankTrxId;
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

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getFeeAmt() {
		return feeAmt;
	}

	public void setFeeAmt(String feeAmt) {
		this.feeAmt = feeAmt;
	}

	public String getPayChnl() {
		return payChnl;
	}

	public void setPayChnl(String payChnl) {
		this.payChnl = payChnl;
	}

	public String getAuthURL() {
		return authURL;
	}

	public void setAuthURL(String authURL) {
		this.authURL = authURL;
	}

}
