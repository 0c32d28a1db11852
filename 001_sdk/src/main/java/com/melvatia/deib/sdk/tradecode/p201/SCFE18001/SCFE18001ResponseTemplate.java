/*
 * Abstract response for the SCFE18001 contract query: a total count and a list of ConstractItem
 * records.
 */
package com.melvatia.deib.sdk.tradecode.p201.SCFE18001;

import com.melvatia.deib.sdk.AbstractResponseTemplate;

import java.util.List;

/**
 * 第三方（机构）查询经办行，核心企业端已签订，未结清的客户合同信息的抽象
 */
public abstract class SCFE18001ResponseTemplate extends AbstractResponseTemplate {

    private String ttlCnt;

    private List<ConstractItem> constractInfo;

    /**
     * Text count as received; it is not checked against the size of constractInfo.
     */
    public String getTtlCnt() {
        return ttlCnt;
    }

    public void setTtlCnt(String ttlCnt) {
        this.ttlCnt = ttlCnt;
    }

    public List<ConstractItem> getConstractInfo() {
        return constractInfo;
    }

    public void setConstractInfo(List<ConstractItem> constractInfo) {
        this.constractInfo = constractInfo;
    }
}
