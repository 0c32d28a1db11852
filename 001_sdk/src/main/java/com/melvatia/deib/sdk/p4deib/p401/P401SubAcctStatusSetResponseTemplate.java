package com.melvatia.deib.sdk.p4deib.p401;

import com.melvatia.deib.sdk.tradecode.p401.subAcctStatusSet.SubAcctStatusSetResponseTemplate;

/**
 * 子账户状态设置
 * 交易码：SCFQ11007
 *
 */
public class P401SubAcctStatusSetResponseTemplate extends SubAcctStatusSetResponseTemplate {
}
