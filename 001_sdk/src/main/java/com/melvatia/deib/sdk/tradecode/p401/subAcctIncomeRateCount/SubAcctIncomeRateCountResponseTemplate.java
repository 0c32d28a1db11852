package com.melvatia.deib.sdk.tradecode.p401.subAcctIncomeRateCount;

import com.melvatia.deib.sdk.AbstractResponseTemplate;

/**
 * 子账户收益计算响应模板
 */
public abstract class SubAcctIncomeRateCountResponseTemplate extends AbstractResponseTemplate {
}
