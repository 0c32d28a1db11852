/*
 * Base request for the simpleTrade trade. getTradeCode and getHeader are both excluded from
 * serialization, so neither the header nor the trade code appears in the JSON body.
 */
package com.melvatia.deib.sdk.tradecode.e102.simpleTrade;

import com.alibaba.fastjson.annotation.JSONField;
import com.melvatia.deib.sdk.Header;
import com.melvatia.deib.sdk.ReflectionUtils;
import com.melvatia.deib.sdk.RequestTemplate;

public abstract class SimpleTradeRequestTemplate<T extends Header> implements RequestTemplate<T> {

	private T header = ReflectionUtils.createHeader(this);

	public SimpleTradeRequestTemplate() {
	}

	@Override
	@JSONField(serialize = false)
	public String getTradeCode() {
		return "simpleTrade";
	}

	@Override
	@JSONField(serialize = false)
	public T getHeader() {
		return header;
	}
}
