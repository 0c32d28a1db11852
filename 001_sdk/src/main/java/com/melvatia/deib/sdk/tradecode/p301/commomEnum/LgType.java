/*
 * Maps each guarantee type to the two-digit code returned by getEnumValue. Constants are declared
 * alphabetically, not by code, so the ordinal differs from the code: Loan has code 01 but ordinal
 * 2. Store or compare the code, not the ordinal.
 */
package com.melvatia.deib.sdk.tradecode.p301.commomEnum;

import com.melvatia.deib.sdk.EnumType;

public enum LgType implements EnumType {
	    Advance_Payment("07"),
	    Finance_Lease("02"),
	    Loan("01"),
	    Operating_Lease("13"),
	    Other("99"),
	    Payment("05"),
	    Per_Aval("11"),
	    Performance("04"),
	    Property_Preservation("09"),
	    Quality("06"),
	    Retention_Money("08"),
	    Tariff("10"),
	    Tender("03"),
	    Wage_Payment("12");


    String lgType;

    LgType(String lgType) {
        this.lgType = lgType;
    }

    @Override
    public String getEnumValue() {
        return lgType;
    }
}
