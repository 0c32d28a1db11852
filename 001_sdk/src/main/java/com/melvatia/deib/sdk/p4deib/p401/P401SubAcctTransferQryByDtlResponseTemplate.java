package com.melvatia.deib.sdk.p4deib.p401;

import com.melvatia.deib.sdk.tradecode.p401.subAcctTransferQryByDtl.SubAcctTransferQryByDtlResponseTemplate;

/**
 * Response模板
 * 子账户资金按明细查询
 *
 */
public class P401SubAcctTransferQryByDtlResponseTemplate extends SubAcctTransferQryByDtlResponseTemplate {
}
