/*
 * Response for SCFE18002, adding a list of RateInfoItem entries to the shared response base; the
 * list is null until set.
 */
package com.melvatia.deib.sdk.tradecode.p201.SCFE18002;

import com.melvatia.deib.sdk.AbstractResponseTemplate;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
public abstract class SCFE18002ResponseTemplate extends AbstractResponseTemplate {

    private List<RateInfoItem> rateList;
}
