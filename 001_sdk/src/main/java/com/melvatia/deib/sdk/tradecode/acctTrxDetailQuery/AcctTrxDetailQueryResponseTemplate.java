/*
 * Carries one page of account transaction detail results: the total and page counts and a
 * last-page flag, all kept as received strings, plus the list of AcctTrxDetail rows.
 */
package com.melvatia.deib.sdk.tradecode.acctTrxDetailQuery;

import com.melvatia.deib.sdk.AbstractResponseTemplate;

import java.util.Collections;
import java.util.List;

public abstract class AcctTrxDetailQueryResponseTemplate extends AbstractResponseTemplate {
	private String ttlCnt;
	private String pageCnt;
	private String lastPageFlag;
	/**
	 * Starts as an immutable empty list, so callers see no rows rather than null when the reply
	 * has none; adding to it throws, so replace it through the setter.
	 */
	private List<AcctTrxDetail> acctTrxDetailList = Collections.emptyList();

	public String getTtlCnt() {
		return ttlCnt;
	}

	public void setTtlCnt(String ttlCnt) {
		this.ttlCnt = ttlCnt;
	}

	public String getPageCnt() {
		return pageCnt;
	}

	public void setPageCnt(String pageCnt) {
		this.pageCnt = pageCnt;
	}

	public String getLastPageFlag() {
		return lastPageFlag;
	}

	public void setLastPageFlag(String lastPageFlag) {
		this.lastPageFlag = lastPageFlag;
	}

	public List<AcctTrxDetail> getAcctTrxDetailList() {
		return acctTrxDetailList;
	}

	public void setAcctTrxDetailList(List<AcctTrxDetail> acctTrxDetailList) {
		this.acctTrxDetailList = acctTrxDetailList;
	}

}
