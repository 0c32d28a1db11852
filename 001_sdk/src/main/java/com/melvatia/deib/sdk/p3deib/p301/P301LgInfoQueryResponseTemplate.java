package com.melvatia.deib.sdk.p3deib.p301;

import com.melvatia.deib.sdk.tradecode.p301.lgInfoQuery.LgInfoQueryResponseTemplate;

/**
 * 分户账信息查询
 * 交易码 EIB30105
 *
 */
public class P301LgInfoQueryResponseTemplate extends LgInfoQueryResponseTemplate {
}
