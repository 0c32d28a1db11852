/*
 * Adds no members, so lgRestoreApply responses use only AbstractResponseTemplate's fields.
 */
package com.melvatia.deib.sdk.tradecode.p301.lgRestoreApply;

import com.melvatia.deib.sdk.AbstractResponseTemplate;

public abstract class LgRestoreApplyResponseTemplate extends AbstractResponseTemplate {

	
	
}
