/*
 * Empty abstract response type for lgCancelApply that adds nothing to AbstractResponseTemplate.
 */
package com.melvatia.deib.sdk.tradecode.p301.lgCancelApply;

import com.melvatia.deib.sdk.AbstractResponseTemplate;

public abstract class LgCancelApplyResponseTemplate extends AbstractResponseTemplate {
}
