/*
 * Response body for SCFE18009: Lombok accessors expose the total record count, the page count and
 * the list of reconciliation records.
 */
package com.melvatia.deib.sdk.tradecode.p201.SCFE18009;

import lombok.Getter;
import lombok.Setter;

import com.melvatia.deib.sdk.AbstractResponseTemplate;

import java.util.List;

@Getter
@Setter
public abstract class SCFE18009ResponseTemplate extends AbstractResponseTemplate {
	//总数条数
    private String ttlCnt;
    //总共页数
    private String pageCnt;
    //对账列表
    private List<RcnclListItem> rcnclList;

}
