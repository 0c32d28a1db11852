/*
 * Adds no fields, so an open-apply response exposes only what AbstractResponseTemplate defines.
 */
package com.melvatia.deib.sdk.tradecode.p301.lgOpenApply;

import com.melvatia.deib.sdk.AbstractResponseTemplate;

public abstract class LgOpenApplyResponseTemplate extends AbstractResponseTemplate {
}
