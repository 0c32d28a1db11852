package com.melvatia.deib.sdk.tradecode.enterprisePay;

import com.melvatia.deib.sdk.AbstractResponseTemplate;
import com.melvatia.deib.sdk.common.BizSatus;

/**
 * These fields have no accessors here, so anything outside the class, including JSON binding
 * through setters, cannot reach them.
 */
public abstract class EnterprisePayResponseTemplate extends AbstractResponseTemplate {

	/**
	 * 交易状态
	 */
	private BizSatus bizSts;

	/**
	 * EBank 交易流水
	 */
	private String eBankTrxId;
	/**
	 * 主机交易日期
	 */
	private String hostDate;
	/**
	 * 主机交易流水号
	 */
	private String hostSeqNo;
	/**
	 * 主机交易系统id
	 */
	private String hostTrxId;

	/**
	 * 划款金额
	 */

	private String amount;
	/**
	 * 手续费金额
	 */

	private String feeAmt;
	/**
	 * 支付通道
	 */

	private String payChnl;
	/**
	 * 授权跳转URL
	 */
	private String authURL;

}
