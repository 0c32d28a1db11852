package com.melvatia.deib.sdk.e1deib.e103;

import com.melvatia.deib.sdk.tradecode.acctTrxDetailQuery.AcctTrxDetailQueryResponseTemplate;

/**
 * 账户历史交易明细查询响应模板
 */
public class E103AcctTrxDetailQueryResponseTemplate extends AcctTrxDetailQueryResponseTemplate {
}
