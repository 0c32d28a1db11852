/*
 * Response for simpleTrade that holds the returned data as a single string, with no further
 * parsing done here.
 */
package com.melvatia.deib.sdk.tradecode.e102.simpleTrade;

import com.melvatia.deib.sdk.AbstractResponseTemplate;

public abstract class SimpleTradeResponseTemplate extends AbstractResponseTemplate {
	// 交易返回的数据
	private String transDataResp;

	public String getTransDataResp() {
		return transDataResp;
	}

	public void setTransDataResp(String transDataResp) {
		this.transDataResp = transDataResp;
	}

}
