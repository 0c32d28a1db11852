/*
 * Applicant role in a cancellation request: TENDERER has code 0 and NOT_TENDERER code 1, the value
 * getEnumValue returns.
 */
package com.melvatia.deib.sdk.tradecode.p301.lgCancelApply;

import com.melvatia.deib.sdk.EnumType;

public enum ApplyRoleFlag implements EnumType {
    TENDERER("0"),
    NOT_TENDERER("1");


    String applyRoleFlag;

    ApplyRoleFlag(String applyRoleFlag) {
        this.applyRoleFlag = applyRoleFlag;
    }

    @Override
    public String getEnumValue() {
        return applyRoleFlag;
    }
}
