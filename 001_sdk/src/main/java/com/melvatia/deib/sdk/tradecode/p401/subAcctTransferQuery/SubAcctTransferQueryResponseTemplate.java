/*
 * Response for the subAcctTransferQuery trade: a total record count and a total usable amount,
 * both strings, plus a list of per-sub-account entries, on top of the common fields from
 * AbstractResponseTemplate.
 */
package com.melvatia.deib.sdk.tradecode.p401.subAcctTransferQuery;

import com.melvatia.deib.sdk.AbstractResponseTemplate;

import java.util.Collections;
import java.util.List;

/**
 * 子账户转账查询响应模板
 * <p> 提供子账户转账查询响应模板，将响应的字段信息统一存储
 * 1.封装公共响应信息
 * </p>
 *
 */
public abstract class SubAcctTransferQueryResponseTemplate extends AbstractResponseTemplate {
    /**记录总数 */
    private String ttlCnt;
    /**总的可用金额*/
    private String ttlUsableAmt;
    /**子账户可转账金额列表 */
    private List<SubAcctTransferMode> subAcctTransferList = Collections.emptyList();

    public String getTtlCnt() {
        return ttlCnt;
    }

    public void setTtlCnt(String ttlCnt) {
        this.ttlCnt = ttlCnt;
    }

    public String getTtlUsableAmt() {
        return ttlUsableAmt;
    }

    public void setTtlUsableAmt(String ttlUsableAmt) {
        this.ttlUsableAmt = ttlUsableAmt;
    }

    /**
     * Until a list is set, this returns the shared immutable empty list, so the result is not null
     * by default, but adding to that default list throws UnsupportedOperationException.
     */
    public List<SubAcctTransferMode> getSubAcctTransferList() {
        return subAcctTransferList;
    }

    public void setSubAcctTransferList(List<SubAcctTransferMode> subAcctTransferList) {
        this.subAcctTransferList = subAcctTransferList;
    }
}
