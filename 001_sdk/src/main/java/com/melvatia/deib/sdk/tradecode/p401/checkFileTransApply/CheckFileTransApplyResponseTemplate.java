/*
 * Adds no members; replies rely on AbstractResponseTemplate alone.
 */
package com.melvatia.deib.sdk.tradecode.p401.checkFileTransApply;

import com.melvatia.deib.sdk.AbstractResponseTemplate;

public abstract class CheckFileTransApplyResponseTemplate extends AbstractResponseTemplate {

}
