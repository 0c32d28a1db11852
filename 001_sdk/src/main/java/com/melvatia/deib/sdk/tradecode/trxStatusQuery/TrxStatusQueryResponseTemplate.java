/*
 * Response body for the status query, holding the original transaction's business status, return
 * code and text, and the bank and host identifiers, dates and amounts reported for it. Fields are
 * filled by fastjson from JSON or by Java callers through the setters. The status arrives as text
 * and is turned into a BizSatus value on the way in.
 */
package com.melvatia.deib.sdk.tradecode.trxStatusQuery;

import com.alibaba.fastjson.annotation.JSONField;
import com.melvatia.deib.sdk.AbstractResponseTemplate;
import com.melvatia.deib.sdk.EnumUtil;
import com.melvatia.deib.sdk.common.BizSatus;

public abstract class TrxStatusQueryResponseTemplate extends AbstractResponseTemplate {

	/**
	 * Set either directly as an enum or from the JSON text through setPayeeBkFlag; it stays null
	 * when neither is called.
	 */
	private BizSatus oriBizSts;
	private String oriBizRetCode;
	private String oriBizRetInfo;
	private String eBankTrxId;
	private String hostDate;
	private String hostSeqNo;
	private String hostTrxId;
	/**
	 * Amounts are kept as the strings received, with no numeric parsing or scale applied here.
	 */
	private String amount;
	private String feeAmt;

	public BizSatus getOriBizSts() {
		return oriBizSts;
	}

	/**
	 * For Java callers; JSON binds oriBizSts only through the String setter below.
	 */
	@JSONField(deserialize = false)
	public void setOriBizSts(BizSatus oriBizSts) {
		this.oriBizSts = oriBizSts;
	}

	/**
	 * Bound to the JSON key oriBizSts, not to a property named after the method; the raw text is
	 * handed to EnumUtil.resolve to pick the BizSatus value.
	 */
	@JSONField(name = "oriBizSts")
	public void setPayeeBkFlag(String oriBizStsValue) {
		this.oriBizSts = EnumUtil.resolve(BizSatus.class, oriBizStsValue);
	}

	public String getOriBizRetCode() {
		return oriBizRetCode;
	}

	public void setOriBizRetCode(String oriBizRetCode) {
		this.oriBizRetCode = oriBizRetCode;
	}

	public String getOriBizRetInfo() {
		return oriBizRetInfo;
	}

	public void setOriBizRetInfo(String oriBizRetInfo) {
		this.oriBizRetInfo = oriBizRetInfo;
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

}
