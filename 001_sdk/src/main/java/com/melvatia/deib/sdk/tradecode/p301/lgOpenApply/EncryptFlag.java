/*
 * Maps three confidentiality levels to the codes 0, 1 and 2. getEnumValue returns the code, and
 * the open-apply request resolves its encryptFlag string against these constants.
 */
package com.melvatia.deib.sdk.tradecode.p301.lgOpenApply;

import com.melvatia.deib.sdk.EnumType;

/**
 * 银行保函开立申请 机密等级
 */
public enum EncryptFlag implements EnumType {
    /**
     * 0-明文
     */
    Plain("0"),
    /**
     * 1-保密（全文加密）
     */
    Encrypt("1"),
    /**
     * 2-涉密转密
     */
    Transfer_Encrypt("2");

    String encryptFlag;

    EncryptFlag(String encryptFlag) {
        this.encryptFlag = encryptFlag;
    }

    @Override
    public String getEnumValue() {
        return encryptFlag;
    }
}
