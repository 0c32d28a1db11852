/*
 * Carries a subAcctApply request: the main account number and name, a FundsType, project, bid
 * section and tenderer identifiers, a tender id and an expiry string. The constructor builds its
 * header of type T reflectively, and setHeader may replace it. getTradeCode and getHeader are
 * excluded from fastjson serialization, so the business fields alone are written through their
 * getters. fundsType has a second setter that accepts the raw code string.
 */
package com.melvatia.deib.sdk.tradecode.p401.subAcctApply;

import com.alibaba.fastjson.annotation.JSONField;
import com.melvatia.deib.sdk.EnumUtil;
import com.melvatia.deib.sdk.Header;
import com.melvatia.deib.sdk.ReflectionUtils;
import com.melvatia.deib.sdk.RequestTemplate;

public abstract class SubAcctApplyRequestTemplate<T extends Header> implements
		RequestTemplate<T> {

	private T header;

	private String mainAcctNo;

	private String mainAcctNm;

	private FundsType fundsType;

	private String projectNo;

	private String projectNm;

	private String bidSectionNo;

	private String bidSectionNm;

	private String tendererNo;

	private String tendererNm;

	private String tenderId;

	/**
	 * The expiry is kept as a plain string, and no format is checked here.
	 */
	private String subAcctExpiDt;

	public SubAcctApplyRequestTemplate() {
		// The header type comes from ReflectionUtils inspecting this object's type argument.
		header = ReflectionUtils.createHeader(this);
	}

	public void setHeader(T header) {
		this.header = header;
	}

	public String getMainAcctNo() {
		return mainAcctNo;
	}

	public void setMainAcctNo(String mainAcctNo) {
		this.mainAcctNo = mainAcctNo;
	}

	public String getMainAcctNm() {
		return mainAcctNm;
	}

	public void setMainAcctNm(String mainAcctNm) {
		this.mainAcctNm = mainAcctNm;
	}

	public FundsType getFundsType() {
		return fundsType;
	}

	public void setFundsType(FundsType fundsType) {
		this.fundsType = fundsType;
	}

	/**
	 * fastjson binds the "fundsType" key to this String overload. EnumUtil.resolve then turns a
	 * code such as "07", which FundsType declares for SERVICE_FEE_COLLECT, into the enum.
	 */
	@JSONField(name = "fundsType")
	public void setFundsType(String fundsTypeValue) {
		this.fundsType = EnumUtil.resolve(FundsType.class, fundsTypeValue);
	}

	public String getProjectNo() {
		return projectNo;
	}

	public void setProjectNo(String projectNo) {
		this.projectNo = projectNo;
	}

	public String getProjectNm() {
		return projectNm;
	}

	public void setProjectNm(String projectNm) {
		this.projectNm = projectNm;
	}

	public String getBidSectionNo() {
		return bidSectionNo;
	}

	public void setBidSectionNo(String bidSectionNo) {
		this.bidSectionNo = bidSectionNo;
	}

	public String getBidSectionNm() {
		return bidSectionNm;
	}

	public void setBidSectionNm(String bidSectionNm) {
		this.bidSectionNm = bidSectionNm;
	}

	public String getTendererNo() {
		return tendererNo;
	}

	public void setTendererNo(String tendererNo) {
		this.tendererNo = tendererNo;
	}

	public String getTendererNm() {
		return tendererNm;
	}

	public void setTendererNm(String tendererNm) {
		this.tendererNm = tendererNm;
	}

	public String getTenderId() {
		return tenderId;
	}

	public void setTenderId(String tenderId) {
		this.tenderId = tenderId;
	}

	public String getSubAcctExpiDt() {
		return subAcctExpiDt;
	}

	public void setSubAcctExpiDt(String subAcctExpiDt) {
		this.subAcctExpiDt = subAcctExpiDt;
	}

	/**
	 * The constant "subAcctApply" names the transaction, and it is not written into the JSON.
	 */
	@Override
	@JSONField(serialize = false)
	public String getTradeCode() {
		return "subAcctApply";
	}
	
	@Override
	@JSONField(serialize = false)
	public T getHeader() {
		return header;
	}

}
