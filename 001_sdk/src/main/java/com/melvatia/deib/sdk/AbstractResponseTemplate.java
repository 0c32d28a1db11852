/*
 * Base holding the business return code and message that every response template exposes through
 * plain getters and setters.
 */
package com.melvatia.deib.sdk;

public abstract class AbstractResponseTemplate implements ResponseTemplate {
	private String bizRetCode;

	private String bizRetInfo;

	@Override
	public void setBizRetCode(String bizRetCode) {
		this.bizRetCode = bizRetCode;
	}

	@Override
	public String getBizRetCode() {
		return this.bizRetCode;
	}

	@Override
	public String getBizRetInfo() {
		return bizRetInfo;
	}

	@Override
	public void setBizRetInfo(String bizRetInfo) {
		this.bizRetInfo = bizRetInfo;
	}

}
