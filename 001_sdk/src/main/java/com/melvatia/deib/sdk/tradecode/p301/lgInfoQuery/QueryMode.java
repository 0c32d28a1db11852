/*
 * Maps the two query modes to the codes A and B that getEnumValue returns and that the query
 * request resolves from its queryMode string.
 */
package com.melvatia.deib.sdk.tradecode.p301.lgInfoQuery;

import com.melvatia.deib.sdk.EnumType;

/**
 * 银行保函查询 查询方式
 */
public enum QueryMode implements EnumType {
    /**
     * A-根据申请编号查询
     */
    BY_ORIAPPLYNO("A"),
    /**
     * B-根据保函编号查询
     */
    BY_BANKLGNO("B");

    String queryMode;

    QueryMode(String queryMode) {
        this.queryMode = queryMode;
    }

    @Override
    public String getEnumValue() {
        return queryMode;
    }
}
