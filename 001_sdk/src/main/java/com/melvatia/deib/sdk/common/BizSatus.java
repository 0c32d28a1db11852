/*
 * Transaction outcome flags; getEnumValue returns the code each constant holds: FAIL "0", SUCCESS
 * "1", PROCESSING "2".
 */
package com.melvatia.deib.sdk.common;

import com.melvatia.deib.sdk.EnumType;

/**
 * 交易标志
 *
 */
public enum BizSatus implements EnumType {

    FAIL("0"),

    SUCCESS("1"),

    PROCESSING("2");

    /**
     * 交易标志
     */
    String bizSatus;

    BizSatus(String bizSatus) {
        this.bizSatus = bizSatus;
    }

    @Override
    public String getEnumValue() {
        return bizSatus;
    }
}
