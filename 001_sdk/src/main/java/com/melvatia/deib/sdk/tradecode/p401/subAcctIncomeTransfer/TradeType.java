/*
 * Maps each transfer trade type to its two-character code, "01" to "04" or "M1" and "M2", returned
 * by getEnumValue.
 */
package com.melvatia.deib.sdk.tradecode.p401.subAcctIncomeTransfer;

import com.melvatia.deib.sdk.EnumType;

public enum TradeType implements EnumType {

    ORIGINAL_REFUND("01"),
    FREE_REFUND("02"),
    DIRECTIONAL_RECONCILIATION("03"),
    INTO_MAINACCOUNT("04"),
    MAINACCOUNT_REFUND_AGAIN("M1"),
    MAINACCOUNT_ADVANCE_INTEREST("M2");

    String tradeType;
    TradeType(String tradeType) {this.tradeType = tradeType;}

    @Override
    public String getEnumValue() {
        return tradeType;
    }
}
