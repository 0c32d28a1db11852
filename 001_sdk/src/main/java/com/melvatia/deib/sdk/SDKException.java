/*
 * Unchecked SDK exception, thrown for example when a digest fails, and optionally wrapping the
 * underlying cause.
 */
package com.melvatia.deib.sdk;

/**
 * SDK运行时异常
 *
 */
public class SDKException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public SDKException(String message) {
        super(message);
    }

    public SDKException(String message, Throwable cause) {
        super(message, cause);
    }
}
