/*
 * Each constant carries a two-digit string code that getEnumValue returns, as the EnumType
 * contract requires.
 */
package com.melvatia.deib.sdk.tradecode.p401.subAcctApply;

import com.melvatia.deib.sdk.EnumType;

public enum FundsType implements EnumType {

	/**
	 * The codes are not contiguous: 02 to 06, 10 and 11 have no constant.
	 */
	OFFLINE_DEPOSIT("01"), SERVICE_FEE_COLLECT("07"), DEPOSIT_FORFEITURE(
			"08"), OFFLINE_PERFORMANCE_DEPOSIT("09"), OFFLINE_SUP_PAY_SERVICE_FEE(
			"12"), OFFLINE_TENDER_FEE("13"), OFFLINE_MIS_FEE("14"), HISTORY_DEPOSIT(
			"15"), ANNUALLY_DEPOSIT("16");

	String fundsType;

	private FundsType(String fundsType) {
		this.fundsType = fundsType;
	}

	@Override
	public String getEnumValue() {
		return this.fundsType;
	}

}
