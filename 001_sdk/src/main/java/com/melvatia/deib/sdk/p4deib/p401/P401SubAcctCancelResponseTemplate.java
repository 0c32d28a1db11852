package com.melvatia.deib.sdk.p4deib.p401;

import com.melvatia.deib.sdk.tradecode.p401.subAcctCancel.SubAcctCancelResponseTemplate;

/**
 * 子账户注销
 * 交易码：SCFQ11009
 *
 */
public class P401SubAcctCancelResponseTemplate extends SubAcctCancelResponseTemplate {
}
