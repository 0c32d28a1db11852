/*
 * Empty abstract response type for SCFE18008 that adds no fields to AbstractResponseTemplate.
 */
package com.melvatia.deib.sdk.tradecode.p201.SCFE18008;

import com.melvatia.deib.sdk.AbstractResponseTemplate;

public abstract class SCFE18008ResponseTemplate extends AbstractResponseTemplate {
}
