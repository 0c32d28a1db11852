package com.melvatia.deib.sdk.p1deib.p101;

import com.melvatia.deib.sdk.tradecode.acctTrxDetailQuery.AcctTrxDetailQueryResponseTemplate;

/**
 * 账户历史交易明细查询响应模板
 */
public class P101AcctTrxDetailQueryResponseTemplate extends AcctTrxDetailQueryResponseTemplate {
}
