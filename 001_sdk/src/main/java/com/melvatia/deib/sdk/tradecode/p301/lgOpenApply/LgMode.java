/*
 * Maps the two guarantee modes, direct and separate tender guarantees, to the codes A and B that
 * getEnumValue returns.
 */
package com.melvatia.deib.sdk.tradecode.p301.lgOpenApply;

import com.melvatia.deib.sdk.EnumType;

/**
 * 银行保函开立申请 保函方式
 */
public enum LgMode implements EnumType {
    /**
     * 投标直保
     */
    Tender_Directly("A"),
    /**
     * 投标分保
     */
    Tender_Separate("B");

    String lgMode;

    LgMode(String lgMode) {
        this.lgMode = lgMode;
    }

    @Override
    public String getEnumValue() {
        return lgMode;
    }
}
