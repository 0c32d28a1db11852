package com.melvatia.deib.sdk.p4deib.p401;

import com.melvatia.deib.sdk.tradecode.p401.subAcctInfoQuery.SubAcctInfoQueryResponseTemplate;

/**
 * 子账户信息查询
 * 交易码：SCFQ11002
 *
 */
public class P401SubAcctInfoQueryResponseTemplate extends SubAcctInfoQueryResponseTemplate {
}
