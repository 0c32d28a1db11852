/*
 * Abstract historical balance query response; adds no fields to AbstractResponseTemplate.
 */
package com.melvatia.deib.sdk.tradecode.p101.acctHisBalanceQuery;

import com.melvatia.deib.sdk.AbstractResponseTemplate;

public abstract class AcctHisBalanceQueryResponseTemplate extends AbstractResponseTemplate {

}
