/*
 * Response header for E102 that keeps the request header fields and overrides the return code,
 * return info and return sequence accessors so each value lives in a field of this class.
 */
package com.melvatia.deib.sdk.e1deib.e102;

/**
 * E102响应Header
 */
public class E102RespHeader extends E102ReqHeader  {

    /**
     * 系统返回码
     */
    private String sysRetCode;

    /**
     * 系统返回信息
     */
    private String sysRetInfo;

    /**
     * Return sequence number, reached only through the overridden accessors below.
     */
    private String retSeqNo;

    @Override
    public String getSysRetCode() {
        return sysRetCode;
    }

    @Override
    public void setSysRetCode(String sysRetCode) {
        this.sysRetCode = sysRetCode;
    }

    @Override
    public String getSysRetInfo() {
        return sysRetInfo;
    }

    @Override
    public void setSysRetInfo(String sysRetInfo) {
        this.sysRetInfo = sysRetInfo;
    }

    @Override
    public String getRetSeqNo() {
        return retSeqNo;
    }

    @Override
    public void setRetSeqNo(String retSeqNo) {
        this.retSeqNo = retSeqNo;
    }
}
