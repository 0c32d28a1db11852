package com.melvatia.deib.sdk.p1deib.p101;

import com.melvatia.deib.sdk.tradecode.p101.acctHisBalanceQuery.AcctHisBalanceQueryResponseTemplate;

/**
 * 账户历史余额查询响应模板
 */
public class P101AcctHisBalanceQueryResponseTemplate extends AcctHisBalanceQueryResponseTemplate {
}
