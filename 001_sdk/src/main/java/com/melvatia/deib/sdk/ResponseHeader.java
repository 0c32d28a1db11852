/*
 * Reply header that reuses the members of RequestHeader.
 */
package com.melvatia.deib.sdk;

public class ResponseHeader extends RequestHeader {
	private static final long serialVersionUID = 2L;
}
