/*
 * Describes a subAcctExpiDtSet request carrying main account, sub-account, project and bid section
 * numbers plus the expiry string subAcctExpiDt. The constructor obtains the T header from
 * ReflectionUtils, and setHeader can swap it afterwards. getTradeCode and getHeader are marked
 * serialize = false, so fastjson omits them while writing the five string fields through their
 * getters. No setter validates its input, so nulls are stored as given.
 */
package com.melvatia.deib.sdk.tradecode.p401.subAcctExpiDtSet;

import com.alibaba.fastjson.annotation.JSONField;
import com.melvatia.deib.sdk.Header;
import com.melvatia.deib.sdk.ReflectionUtils;
import com.melvatia.deib.sdk.RequestTemplate;

public abstract class SubAcctExpiDtSetRequestTemplate<T extends Header> implements RequestTemplate<T> {

	private T header;
	
	private String mainAcctNo; 
	
	private String subAcctNo; 
	
	private String projectNo; 
	
	private String bidSectionNo; 
	
	private String subAcctExpiDt; 
	
	public SubAcctExpiDtSetRequestTemplate() {
		// The header is created reflectively from the subclass's type argument T.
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

	public String getSubAcctNo() {
		return subAcctNo;
	}

	public void setSubAcctNo(String subAcctNo) {
		this.subAcctNo = subAcctNo;
	}

	public String getProjectNo() {
		return projectNo;
	}

	public void setProjectNo(String projectNo) {
		this.projectNo = projectNo;
	}

	public String getBidSectionNo() {
		return bidSectionNo;
	}

	public void setBidSectionNo(String bidSectionNo) {
		this.bidSectionNo = bidSectionNo;
	}

	public String getSubAcctExpiDt() {
		return subAcctExpiDt;
	}

	public void setSubAcctExpiDt(String subAcctExpiDt) {
		this.subAcctExpiDt = subAcctExpiDt;
	}
	
	@Override
	@JSONField(serialize = false)
	public String getTradeCode() {
		// The trade code is a fixed literal, the same for every instance.
		return "subAcctExpiDtSet";
	}
	
	@Override
	@JSONField(serialize = false)
	public T getHeader() {
		return header;
	}
	
}
