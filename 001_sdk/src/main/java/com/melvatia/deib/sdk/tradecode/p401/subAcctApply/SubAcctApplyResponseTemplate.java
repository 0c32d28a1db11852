/*
 * Adds the sub-account number, name and expiry string to AbstractResponseTemplate for subAcctApply
 * replies; all three are plain strings with unchecked setters.
 */
package com.melvatia.deib.sdk.tradecode.p401.subAcctApply;

import com.melvatia.deib.sdk.AbstractResponseTemplate;

public abstract class SubAcctApplyResponseTemplate extends AbstractResponseTemplate {

	private String subAcctNo;

	private String subAcctNm;

	private String subAcctExpiDt;

	public String getSubAcctNo() {
		return subAcctNo;
	}

	public void setSubAcctNo(String subAcctNo) {
		this.subAcctNo = subAcctNo;
	}

	public String getSubAcctNm() {
		return subAcctNm;
	}

	public void setSubAcctNm(String subAcctNm) {
		this.subAcctNm = subAcctNm;
	}

	public String getSubAcctExpiDt() {
		return subAcctExpiDt;
	}

	public void setSubAcctExpiDt(String subAcctExpiDt) {
		this.subAcctExpiDt = subAcctExpiDt;
	}
}
