/*
 * Currency enum whose only constant, RMB, returns the code "156" from getEnumValue.
 */
package com.melvatia.deib.sdk.common;

import com.melvatia.deib.sdk.EnumType;

public enum CurrencyType implements EnumType {

    RMB("156");

    private final String currencyType;

    CurrencyType(String currencyType) {
        this.currencyType = currencyType;
    }

    @Override
    public String getEnumValue() {
        return currencyType;
    }
}
