/*
 * Maps each of the three pay-channel constants to its one-digit code, "1" to "3", which
 * getEnumValue returns as the value sent.
 */
package com.melvatia.deib.sdk.tradecode.p401.subAcctIncomeTransfer;

import com.melvatia.deib.sdk.EnumType;

public enum PayChnlFlag implements EnumType{

    OTHER_BK_HTTP_TRANSFER("1"),
    OTHER_BK_LARGE_SMALL_TRANSFER("2"),
    OTHER_BK_SMART_ROUTER_TRANSFER("3");

    String payChnlFlag;
    PayChnlFlag(String payChnlFlag) {this.payChnlFlag = payChnlFlag;}

    @Override
    public String getEnumValue() {
        return payChnlFlag;
    }
}
