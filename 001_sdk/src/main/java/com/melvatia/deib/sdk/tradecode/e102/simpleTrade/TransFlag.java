/*
 * Maps each flag to its code string; codes do not follow declaration order, since OFF_PRE comes
 * first but has code "1".
 */
package com.melvatia.deib.sdk.tradecode.e102.simpleTrade;

import com.melvatia.deib.sdk.EnumType;

public enum TransFlag implements EnumType {

    OFF_PRE("1"), PRE("0");

    private final String transFlag;

    TransFlag(String transFlag) {
        this.transFlag = transFlag;
    }

    @Override
    public String getEnumValue() {
        return this.transFlag;
    }
}
