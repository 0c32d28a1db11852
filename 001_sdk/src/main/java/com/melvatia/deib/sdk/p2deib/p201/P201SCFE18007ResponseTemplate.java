/*
 * Reply body for SCFE18007, adding nothing to its base template.
 */
package com.melvatia.deib.sdk.p2deib.p201;

import com.melvatia.deib.sdk.tradecode.p201.SCFE18007.SCFE18007ResponseTemplate;

public class P201SCFE18007ResponseTemplate extends SCFE18007ResponseTemplate{

}
