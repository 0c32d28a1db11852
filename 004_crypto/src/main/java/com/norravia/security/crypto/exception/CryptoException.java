/*
 * Checked exception for the crypto wrappers. Constructors that take an int code append the text
 * built by ErrorCode.getErrCodeMsg, so even an unmapped code yields a readable message.
 */
package com.norravia.security.crypto.exception;

public class CryptoException extends Exception {

	private static final long serialVersionUID = -2327014657941977288L;

	public CryptoException() {
		super();
	}

	public CryptoException(String message) {
		super(message);
	}
	
	public CryptoException(int code) {
		super(ErrorCode.getErrCodeMsg(code));
	}
	
	public CryptoException(String message, int code) {
		// With message "x" and code -5, the message becomes "x:" followed by "error message[-5:
		// ...]".
		super(message + ":" + ErrorCode.getErrCodeMsg(code));
	}

	public CryptoException(String message, Throwable cause) {
		super(message, cause);
	}
	
	public CryptoException(String message, int code, Throwable cause) {
		super(message + ":" + ErrorCode.getErrCodeMsg(code), cause);
	}

	public CryptoException(Throwable cause) {
		super(cause);
	}

}
