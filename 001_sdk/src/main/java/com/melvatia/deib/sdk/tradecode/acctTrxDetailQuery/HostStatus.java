package com.melvatia.deib.sdk.tradecode.acctTrxDetailQuery;

import com.melvatia.deib.sdk.EnumType;

/**
 * 主机状态：
 * <ul>
 *  <li> N-正常
 *  <li> C-被冲正
 *  <li> R-被更正
 * </ul>
 */
public enum HostStatus implements EnumType {

	/**
	 * Each constant carries the single-letter host code that EnumUtil matches during
	 * deserialization.
	 */
	Normal_Trading("N"), Reversed_Transaction("C"), Rectification("R");

	private final String hostStatus;

	HostStatus(String hostStatus) {
		this.hostStatus = hostStatus;
	}

	@Override
	public String getEnumValue() {
		return this.hostStatus;
	}
}
