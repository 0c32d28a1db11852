/*
 * Base request for the appPublicKeyUpload trade, supplying the fixed trade code and a header that
 * ReflectionUtils builds for the concrete subclass.
 */
package com.melvatia.deib.sdk.tradecode.e102.appPublicKeyUpload;

import com.alibaba.fastjson.annotation.JSONField;
import com.melvatia.deib.sdk.Header;
import com.melvatia.deib.sdk.ReflectionUtils;
import com.melvatia.deib.sdk.RequestTemplate;

public abstract class AppPublicKeyUploadRequestTemplate<T extends Header> implements RequestTemplate<T> {

	/**
	 * Built during this class's construction, before any subclass field initializers have run.
	 */
	private T header = ReflectionUtils.createHeader(this);

	public AppPublicKeyUploadRequestTemplate() {}

	@Override
	@JSONField(serialize = false)
	public String getTradeCode() {
		return "appPublicKeyUpload";
	}

	@Override
	@JSONField(serialize = false)
	public T getHeader() {
		return header;
	}
}
