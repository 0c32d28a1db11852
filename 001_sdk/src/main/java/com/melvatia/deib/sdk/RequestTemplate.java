/*
 * Describes a request by its trade code, its header and the response types it expects.
 */
package com.melvatia.deib.sdk;

import java.io.Serializable;

public interface RequestTemplate<T extends Header> extends Serializable{
	public String getTradeCode();
	public T getHeader();
	public Class<? extends ResponseTemplate> getResponseTemplate();
	public Class<? extends Header> getResponseHeader();
}
