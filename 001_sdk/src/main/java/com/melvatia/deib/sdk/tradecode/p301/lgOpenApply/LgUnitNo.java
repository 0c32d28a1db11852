/*
 * Maps four constants to four-digit code strings that getEnumValue returns. Unlike the other enums
 * here, its field is final.
 */
package com.melvatia.deib.sdk.tradecode.p301.lgOpenApply;

import com.melvatia.deib.sdk.EnumType;

public enum LgUnitNo implements EnumType {
    HuiZHou_PRC("0009"),
    SHenZHen_PRC("0014"),
    HeZe_PRC("0015"),
    SHanXi_PRC("0016");

    private final String lgUnitNo;

    LgUnitNo(String lgUnitNo) {
        this.lgUnitNo = lgUnitNo;
    }

    @Override
    public String getEnumValue() {
        return lgUnitNo;
    }
}
