/*
 * Cancellation scope: getEnumValue returns code 3 for ALL and code 2 for PART, matching the
 * comment on the request's releaseType field.
 */
package com.melvatia.deib.sdk.tradecode.p301.lgCancelApply;

import com.melvatia.deib.sdk.EnumType;

public enum ReleaseType implements EnumType {
	ALL("3"),
    PART("2");
    
    String releaseType;

    ReleaseType(String releaseType) {
        this.releaseType = releaseType;
    }

    @Override
    public String getEnumValue() {
        return releaseType;
    }
}
