package com.melvatia.deib.sdk.p1deib.p101;

import com.melvatia.deib.sdk.tradecode.trxStatusQuery.TrxStatusQueryResponseTemplate;

/**
 * 交易状态查询响应模板
 */
public class P101TrxStatusQueryResponseTemplate extends TrxStatusQueryResponseTemplate {
}
