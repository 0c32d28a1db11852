/*
 * Adds no members; replies rely on AbstractResponseTemplate alone.
 */
package com.melvatia.deib.sdk.tradecode.p401.subAcctCancel;

import com.melvatia.deib.sdk.AbstractResponseTemplate;

public abstract class SubAcctCancelResponseTemplate extends AbstractResponseTemplate {

}
