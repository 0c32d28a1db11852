package com.melvatia.deib.sdk.p4deib.p401;

import com.melvatia.deib.sdk.tradecode.p401.subAcctIncomeRateCount.SubAcctIncomeRateCountResponseTemplate;

/**
 * 子账户收益计算
 * 交易码：SCFQ11004
 *
 */
public class P401SubAcctIncomeRateCountResponseTemplate extends SubAcctIncomeRateCountResponseTemplate {
}
