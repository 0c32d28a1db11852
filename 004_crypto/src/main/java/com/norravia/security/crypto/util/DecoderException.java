/*
 * Unchecked exception that Hex.decode throws on malformed input; constructor is package-private.
 */
package com.norravia.security.crypto.util;

public class DecoderException extends IllegalStateException {
	private static final long serialVersionUID = -659023610653239937L;
	DecoderException(String msg){
		super(msg);
	}
}
