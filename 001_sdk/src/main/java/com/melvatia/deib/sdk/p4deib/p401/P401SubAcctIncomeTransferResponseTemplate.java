package com.melvatia.deib.sdk.p4deib.p401;

import com.melvatia.deib.sdk.tradecode.p401.subAcctIncomeTransfer.SubAcctIncomeTransferResponseTemplate;

/**
 * 子账户收益分配
 * 交易码：SCFQ11005
 *
 */
public class P401SubAcctIncomeTransferResponseTemplate extends SubAcctIncomeTransferResponseTemplate {
}
