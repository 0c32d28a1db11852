/*
 * Typed reply body that carries a business return code and message.
 */
package com.melvatia.deib.sdk;

import java.io.Serializable;

public interface ResponseTemplate extends Serializable {
	public void setBizRetCode(String bizRetCode);
	public String getBizRetCode();
	public String getBizRetInfo();
	public void setBizRetInfo(String bizRetInfo);
}
