/*
 * Adds no members; replies rely on AbstractResponseTemplate alone.
 */
package com.melvatia.deib.sdk.tradecode.p401.subAcctExpiDtSet;

import com.melvatia.deib.sdk.AbstractResponseTemplate;

public abstract class SubAcctExpiDtSetResponseTemplate extends AbstractResponseTemplate {

}
