/*
 * Response body for the subAcctIncomeTransfer trade. It extends AbstractResponseTemplate with the
 * original business status, the channel and host identifiers, and the amount with its fee and
 * interest parts, all held as strings except the status. The status is a BizSatus enum whose typed
 * setter is marked deserialize = false. JSON input therefore reaches it only through the String
 * setter bound to the oriBizSts name, which resolves the code via EnumUtil.
 */
package com.melvatia.deib.sdk.tradecode.p401.subAcctIncomeTransfer;

import com.alibaba.fastjson.annotation.JSONField;
import com.melvatia.deib.sdk.AbstractResponseTemplate;
import com.melvatia.deib.sdk.EnumUtil;
import com.melvatia.deib.sdk.common.BizSatus;

/**
 * 子账户手续费\利息划转应答
 */
public abstract class SubAcctIncomeTransferResponseTemplate extends AbstractResponseTemplate {

    /**
     * 原业务状态
     */
    private BizSatus oriBizSts;
    /**
     * e渠道交易流水
     */
    private String eBankTrxId;
    /**
     * 主机日期
     */
    private String hostDate;
    /**
     * 主机流水
     */
    private String hostSeqNo;
    /**
     * 主机交易码
     */
    private String hostTrxId;
    /**
     * 金额
     */
    private String amount;
    /**
     * 手续费金额
     */
    private String feeAmt;
    /**
     * 利息金额
     */
    private String rateAmt;

    /**
     * 原业务状态
     */
    public BizSatus getOriBizSts() {
        return oriBizSts;
    }
    /**
     * 原业务状态
     */
    @JSONField(deserialize = false)
    public void setOriBizSts(BizSatus oriBizSts) {
        this.oriBizSts = oriBizSts;
    }
    /**
     * Bound to the JSON key oriBizSts by its annotation, not by its method name. It converts the
     * incoming code with EnumUtil.resolve and overwrites oriBizSts; keep the annotation if the
     * method is renamed.
     */
    @JSONField(name = "oriBizSts")
    public void setPayeeBkFlag(String oriBizStsValue) {
        this.oriBizSts = EnumUtil.resolve(BizSatus.class, oriBizStsValue);
    }

    /**
     * e渠道交易流水
     */
    public String geteBankTrxId() {
        return eBankTrxId;
    }
    /**
     * e渠道交易流水
     */
    public void seteBankTrxId(String eBankTrxId) {
        this.eBankTrxId = eBankTrxId;
    }

    /**
     * 主机日期
     */
    public String getHostDate() {
        return hostDate;
    }
    /**
     * 主机日期
     */
    public void setHostDate(String hostDate) {
        this.hostDate = hostDate;
    }

    /**
     * 主机流水
     */
    public String getHostSeqNo() {
        return hostSeqNo;
    }
    /**
     * 主机流水
     */
    public void setHostSeqNo(String hostSeqNo) {
        this.hostSeqNo = hostSeqNo;
    }

    /**
     * 主机交易码
     */
    public String getHostTrxId() {
        return hostTrxId;
    }
    /**
     * 主机交易码
     */
    public void setHostTrxId(String hostTrxId) {
        this.hostTrxId = hostTrxId;
    }

    /**
     * 金额
     */
    public String getAmount() {
        return amount;
    }
    /**
     * 金额
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * 手续费金额
     */
    public String getFeeAmt() {
        // Like amount and rateAmt, kept as text exactly as received; nothing here checks that fee
        // and interest relate to amount.
        return feeAmt;
    }
    /**
     * 手续费金额
     */
    public void setFeeAmt(String feeAmt) {
        this.feeAmt = feeAmt;
    }

    /**
     * 利息金额
     */
    public String getRateAmt() {
        return rateAmt;
    }
    /**
     * 利息金额
     */
    public void setRateAmt(String rateAmt) {
        this.rateAmt = rateAmt;
    }
}
