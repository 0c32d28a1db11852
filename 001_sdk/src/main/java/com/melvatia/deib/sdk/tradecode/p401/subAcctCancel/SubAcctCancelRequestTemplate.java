/*
 * Models a subAcctCancel request that names a sub-account by subAcctNo under the main account
 * mainAcctNo. The header of type T comes from ReflectionUtils at construction. getTradeCode and
 * getHeader are marked serialize = false, so fastjson keeps those two values out of the body.
 */
package com.melvatia.deib.sdk.tradecode.p401.subAcctCancel;

import com.alibaba.fastjson.annotation.JSONField;
import com.melvatia.deib.sdk.Header;
import com.melvatia.deib.sdk.ReflectionUtils;
import com.melvatia.deib.sdk.RequestTemplate;

public abstract class SubAcctCancelRequestTemplate<T extends Header> implements RequestTemplate<T> {

	private T header;
	
	private String mainAcctNo; 
	
	private String subAcctNo; 
	
	public SubAcctCancelRequestTemplate() {
		// createHeader builds the header type the subclass declares for T.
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
	
	@Override
	@JSONField(serialize = false)
	public String getTradeCode() {
		// A fixed literal that callers cannot change.
		return "subAcctCancel";
	}
	
	@Override
	@JSONField(serialize = false)
	public T getHeader() {
		return header;
	}
	
}
