package com.melvatia.deib.sdk.tradecode.p401.subAcctTrxDetailQuery;

import com.melvatia.deib.sdk.tradecode.acctTrxDetailQuery.AcctTrxDetailQueryResponseTemplate;

/**
 * 子账户交易明细查询响应模板
 * <p>提供子账户交易明细查询响应模板，将响应的字段信息统一存储</p>
 *
 */
public abstract class SubAcctTrxDetailQueryResponseTemplate extends AcctTrxDetailQueryResponseTemplate {
}
