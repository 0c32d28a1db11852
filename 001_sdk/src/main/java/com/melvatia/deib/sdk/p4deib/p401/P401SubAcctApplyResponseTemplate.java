package com.melvatia.deib.sdk.p4deib.p401;

import com.melvatia.deib.sdk.tradecode.p401.subAcctApply.SubAcctApplyResponseTemplate;

/**
 * 子账户开户
 * 交易码：SCFQ11008
 *
 */
public class P401SubAcctApplyResponseTemplate extends SubAcctApplyResponseTemplate {
}
