/*
 * Builds the body of a guarantee cancellation request: a bank-side guarantee number, applicant
 * role and release type as enums, an amount, a reason and a file field. Each enum field has two
 * setters, one taking the enum and one taking a string code. The string setter carries the JSON
 * key name so fastjson can bind incoming codes to it, and it converts them through
 * EnumUtil.resolve. The header and the trade code stay out of the body.
 */
package com.melvatia.deib.sdk.tradecode.p301.lgCancelApply;

import com.alibaba.fastjson.annotation.JSONField;
import com.melvatia.deib.sdk.EnumUtil;
import com.melvatia.deib.sdk.Header;
import com.melvatia.deib.sdk.ReflectionUtils;
import com.melvatia.deib.sdk.RequestTemplate;

public abstract class LgCancelApplyRequestTemplate<T extends Header> implements RequestTemplate<T> {
    private T header = ReflectionUtils.createHeader(this);
    //银行端保函编号
    private String bankLgNo;
    //保函申请方角色标志：0-投标人；1-非投标人
    private ApplyRoleFlag applyRoleFlag;
    //撤销方式:2-部分撤销；3-全部撤销
    private ReleaseType releaseType;
    //撤销金额,部分撤销时必输
    private String amount;
    //撤销原因
    private String cancelReason;
    //保函原文文件
    private String addFile6;

    public void setHeader(T header) {
        this.header = header;
    }

    public String getBankLgNo() {
        return bankLgNo;
    }

    public void setBankLgNo(String bankLgNo) {
        this.bankLgNo = bankLgNo;
    }

    public ApplyRoleFlag getApplyRoleFlag() {
        return applyRoleFlag;
    }

    /**
     * Turns a string code such as 0 or 1 into an ApplyRoleFlag; the result for an unknown code
     * depends on EnumUtil.resolve.
     */
    @JSONField(name = "applyRoleFlag")
    public void setApplyRoleFlag(String applyRoleFlag) {
        this.applyRoleFlag = EnumUtil.resolve(ApplyRoleFlag.class, applyRoleFlag);
    }

    public ReleaseType getReleaseType() {
        return releaseType;
    }

    /**
     * Enum overload that stores the given constant as is, null included.
     */
    public void setApplyRoleFlag(ApplyRoleFlag applyRoleFlag) {
        this.applyRoleFlag = applyRoleFlag;
    }

    public void setReleaseType(ReleaseType releaseType) {
        this.releaseType = releaseType;
    }

    /**
     * String counterpart of the enum setter; the codes follow getEnumValue, where PART returns 2
     * and ALL returns 3, as the field comment lists.
     */
    @JSONField(name = "releaseType")
    public void setReleaseType(String releaseType) {
        this.releaseType = EnumUtil.resolve(ReleaseType.class, releaseType);
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public String getAddFile6() {
        return addFile6;
    }

    public void setAddFile6(String addFile6) {
        this.addFile6 = addFile6;
    }

    /**
     * The trade code is the fixed name lgCancelApply rather than a numeric code, and like the
     * header it is excluded from the JSON body.
     */
    @JSONField(serialize = false)
    @Override
    public String getTradeCode() {
        return "lgCancelApply";
    }

    @JSONField(serialize = false)
    @Override
    public T getHeader() {
        return header;
    }
}
