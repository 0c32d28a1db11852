/*
 * Holds a reply's header and body as plain objects, either typed SDK objects or parsed JSON, and
 * reports success for either form.
 */
package com.melvatia.deib.sdk;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class Response implements Constant {
	/**
	 * Shared immutable empty map, used as the body of failed sends.
	 */
	public static final Object EMPTY_BODY = Collections.EMPTY_MAP;
	
	private Object Header;
	private Object Body;
	
	/**
	 * True only when the header's sysRetCode equals SUCCESS, for either a typed Header or a
	 * JSONObject; a null header or any other type gives false.
	 */
	public boolean isSuccessful(){
		return
			(getHeader() instanceof Header && SUCCESS.equals(((Header)getHeader()).getSysRetCode()))
			||
			(getHeader() instanceof JSONObject && SUCCESS.equals(((JSONObject)getHeader()).getString(SYS_RET_CODE)))
			;
	}
	
	public Object getBody() {
		return Body;
	}
	public void setBody(Object body) {
		Body = body;
	}
	public Object getHeader() {
		return Header;
	}
	public void setHeader(Object header) {
		Header = header;
	}
	
	@Override
	public String toString() {
		Map<String,Object> result = new LinkedHashMap<String,Object>();
		
		result.put(Constant.Header, Header == null ? EMPTY_BODY : Header);
		result.put(Constant.Body, Body);
		
		return JSON.toJSONString(result);
	}
}
