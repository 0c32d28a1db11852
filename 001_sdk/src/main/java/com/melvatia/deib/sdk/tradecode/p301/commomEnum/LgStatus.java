/*
 * Implements EnumType for string-coded constants, where getEnumValue returns the code passed to
 * each constant's constructor.
 */
package com.melvatia.deib.sdk.tradecode.p301.commomEnum;

import com.melvatia.deib.sdk.EnumType;

public enum LgStatus implements EnumType {
    ;

    String lgStatus;

    LgStatus(String lgStatus) {
        this.lgStatus = lgStatus;
    }

    @Override
    public String getEnumValue() {
        return lgStatus;
    }
}
