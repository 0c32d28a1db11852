/*
 * Response for SCFE18007, adding one String authURL to the shared response base.
 */
package com.melvatia.deib.sdk.tradecode.p201.SCFE18007;

import com.melvatia.deib.sdk.AbstractResponseTemplate;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public abstract class SCFE18007ResponseTemplate extends AbstractResponseTemplate {

    private String authURL;
}
