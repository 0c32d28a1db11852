/*
 * Enumerates account status values, and getEnumValue returns each constant's one-letter code for
 * the EnumType contract: FROZEN gives "F" and FORBIDDEN gives "T".
 */
package com.melvatia.deib.sdk.tradecode.p401.subAcctStatusSet;

import com.melvatia.deib.sdk.EnumType;

/**
 * 账户状态枚举类
 * <p>
 * 1.解冻    N
 * 2.冻结    F
 * 3.只转不进T
 * 4.只进不出D
 * </p>
 *
 */
public enum  AcctStatus implements EnumType{
    NORMAL("N"),
    CANCEL("C"),
    FORBIDDEN("T"),
    FROZEN("F"),
    DEBIT_ONLY("D");
    String acctStatus;
    AcctStatus( String acctStatus) {
        this.acctStatus = acctStatus;
    }

    @Override
    public String getEnumValue() {
        return acctStatus;
    }
}
