/*
 * Maps the two payee-bank flag constants to the one-letter codes "B" and "T", returned by
 * getEnumValue.
 */
package com.melvatia.deib.sdk.tradecode.p401.subAcctIncomeTransfer;

import com.melvatia.deib.sdk.EnumType;

public enum BankFlag implements EnumType {

    GUANGFA("B"),
    OTHER_BANK("T");

    String bankFlag;
    BankFlag(String bankFlag) {this.bankFlag = bankFlag;}

    @Override
    public String getEnumValue() {
        return bankFlag;
    }
}
