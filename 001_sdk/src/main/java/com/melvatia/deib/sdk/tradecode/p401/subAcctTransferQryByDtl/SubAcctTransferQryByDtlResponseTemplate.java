/*
 * Response for the subAcctTransferQryByDtl trade; it adds the usable amount, kept as a string, to
 * the common response fields inherited from AbstractResponseTemplate.
 */
package com.melvatia.deib.sdk.tradecode.p401.subAcctTransferQryByDtl;

import com.melvatia.deib.sdk.AbstractResponseTemplate;

/**
 * 子账户转账结果查询响应模板
 * <p> 提供子账户转账结果查询响应模板，将响应的字段信息统一存储
 * 1.封装公共响应信息
 * </p>
 *
 */
public abstract class SubAcctTransferQryByDtlResponseTemplate extends AbstractResponseTemplate {

    /**
     * 可用金额
     */
    private String usableAmt;

    public String getUsableAmt() {
        return usableAmt;
    }

    public void setUsableAmt(String usableAmt) {
        this.usableAmt = usableAmt;
    }

}
