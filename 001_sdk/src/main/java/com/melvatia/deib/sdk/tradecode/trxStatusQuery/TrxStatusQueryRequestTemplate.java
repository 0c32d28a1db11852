/*
 * Request body for the trxStatusQuery trade, carrying the business date and id of an earlier
 * enterprise transaction whose status is asked for; fastjson leaves the trade code and header out
 * of the serialized JSON.
 */
package com.melvatia.deib.sdk.tradecode.trxStatusQuery;

import com.alibaba.fastjson.annotation.JSONField;
import com.melvatia.deib.sdk.Header;
import com.melvatia.deib.sdk.ReflectionUtils;
import com.melvatia.deib.sdk.RequestTemplate;

public abstract class TrxStatusQueryRequestTemplate<T extends Header> implements RequestTemplate<T> {

	/**
	 * Built from this object as each instance is constructed, before any subclass constructor body
	 * runs; setHeader replaces it.
	 */
	private T header = ReflectionUtils.createHeader(this);
	private String oriEntBizDt;
	private String oriEntBizId;

	public void setHeader(T header) {
		this.header = header;
	}

	public String getOriEntBizDt() {
		return oriEntBizDt;
	}

	public void setOriEntBizDt(String oriEntBizDt) {
		this.oriEntBizDt = oriEntBizDt;
	}

	public String getOriEntBizId() {
		return oriEntBizId;
	}

	public void setOriEntBizId(String oriEntBizId) {
		this.oriEntBizId = oriEntBizId;
	}

	@Override
	@JSONField(serialize = false)
	public String getTradeCode() {
		return "trxStatusQuery";
	}

	@Override
	@JSONField(serialize = false)
	public T getHeader() {
		return header;
	}

}
