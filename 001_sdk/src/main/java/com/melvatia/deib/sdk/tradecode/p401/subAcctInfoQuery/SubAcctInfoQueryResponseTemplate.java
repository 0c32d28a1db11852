/*
 * Response body for the subAcctInfoQuery trade, extending AbstractResponseTemplate with the main
 * account number and name, a date string held in offset, and the sub-account status. The status
 * uses the AcctStatus enum from the subAcctStatusSet package. Its typed setter is marked
 * deserialize = false, so incoming JSON sets the status through the String setter bound to the
 * acctStatus key.
 */
package com.melvatia.deib.sdk.tradecode.p401.subAcctInfoQuery;

import com.alibaba.fastjson.annotation.JSONField;
import com.melvatia.deib.sdk.AbstractResponseTemplate;
import com.melvatia.deib.sdk.EnumUtil;
import com.melvatia.deib.sdk.tradecode.p401.subAcctStatusSet.AcctStatus;

public abstract class SubAcctInfoQueryResponseTemplate extends AbstractResponseTemplate {

    /**
     * 主账号编号
     */
    private String mainAcctNo;
    /**
     * 主账号户名
     */
    private String mainAcctNm;
    /**
     * 划回状态切换日期
     */
    private String offset;
    /**
     * 子账号状态
     */
    private AcctStatus acctStatus;

    /**
     * 主账号编号
     */
    public String getMainAcctNo() {
        return mainAcctNo;
    }

    /**
     * 主账号编号
     */
    public void setMainAcctNo(String mainAcctNo) {
        this.mainAcctNo = mainAcctNo;
    }

    /**
     * 主账号户名
     */
    public String getMainAcctNm() {
        return mainAcctNm;
    }

    /**
     * 主账号户名
     */
    public void setMainAcctNm(String mainAcctNm) {
        this.mainAcctNm = mainAcctNm;
    }

    /**
     * 划回状态切换日期
     */
    public String getOffset() {
        return offset;
    }

    /**
     * 划回状态切换日期
     */
    public void setOffset(String offset) {
        this.offset = offset;
    }

    /**
     * 子账号状态
     */
    public AcctStatus getAcctStatus() {
        return acctStatus;
    }

    /**
     * 子账号状态
     */
    @JSONField(deserialize = false)
    public void setAcctStatus(AcctStatus acctStatus) {
        this.acctStatus = acctStatus;
    }

    /**
     * Named setOperType, yet its annotation binds it to the acctStatus key. It converts the status
     * code with EnumUtil.resolve and overwrites acctStatus.
     */
    @JSONField(name = "acctStatus")
    public void setOperType(String acctStatusValue) {
        this.acctStatus = EnumUtil.resolve(AcctStatus.class, acctStatusValue);
    }
}
