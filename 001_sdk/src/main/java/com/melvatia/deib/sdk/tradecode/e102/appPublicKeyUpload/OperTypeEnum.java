/*
 * Maps each operation type to the code string that getEnumValue exposes; for example, CERTIFICATE
 * gives "1".
 */
package com.melvatia.deib.sdk.tradecode.e102.appPublicKeyUpload;

import com.melvatia.deib.sdk.EnumType;

public enum OperTypeEnum implements EnumType {

    FILE("0"), CERTIFICATE("1");

    private final String operType;

    OperTypeEnum(String operType) {
        this.operType = operType;
    }

    @Override
    public String getEnumValue() {
        return this.operType;
    }
}
