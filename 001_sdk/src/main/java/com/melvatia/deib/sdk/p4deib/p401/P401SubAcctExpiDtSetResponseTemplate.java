package com.melvatia.deib.sdk.p4deib.p401;

import com.melvatia.deib.sdk.tradecode.p401.subAcctExpiDtSet.SubAcctExpiDtSetResponseTemplate;

/**
 * 子账户有效日期设置
 * 交易码：SCFQ11006
 *
 */
public class P401SubAcctExpiDtSetResponseTemplate extends SubAcctExpiDtSetResponseTemplate {
}
