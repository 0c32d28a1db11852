/*
 * Response for the P101 account balance query, adding nothing to its base.
 */
package com.melvatia.deib.sdk.p1deib.p101;

import com.melvatia.deib.sdk.tradecode.p101.acctBalanceQuery.AcctBalanceQueryResponseTemplate;

public class P101AcctBalanceQueryResponseTemplate extends AcctBalanceQueryResponseTemplate {
}
