package com.melvatia.deib.sdk.p4deib.p401;

import com.melvatia.deib.sdk.tradecode.p401.subAcctTransferQuery.SubAcctTransferQueryResponseTemplate;

/**
 * Response模板
 * 子账户资金查询
 *
 */
public class P401SubAcctTransferQueryResponseTemplate extends SubAcctTransferQueryResponseTemplate {
}
