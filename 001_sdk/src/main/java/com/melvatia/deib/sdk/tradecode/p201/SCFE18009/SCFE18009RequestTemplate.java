/*
 * Carries the query for the SCFE18009 trade as strings: an agreement number, an application date
 * range, reconciliation mode and status filters, and paging inputs. It follows the same header
 * pattern as the other request templates. A header of type T is created at construction and can be
 * swapped by setHeader. Like the fixed trade code, the header is marked not to be serialized into
 * the body. SCFE18009ResponseTemplate in this package holds the matching paging totals and
 * reconciliation list.
 */
package com.melvatia.deib.sdk.tradecode.p201.SCFE18009;

import com.alibaba.fastjson.annotation.JSONField;
import com.melvatia.deib.sdk.Header;
import com.melvatia.deib.sdk.ReflectionUtils;
import com.melvatia.deib.sdk.RequestTemplate;

public abstract class SCFE18009RequestTemplate<T extends Header> implements RequestTemplate<T> {
    /**
     * Built during field initialization, before any subclass constructor body runs, so a subclass
     * can only change it afterwards through setHeader.
     */
    private T header = ReflectionUtils.createHeader(this);
    //授信协议编号
    private String paperCtrId;
    //申请起始日期
    private String applyBgDt;
    //申请结束日期
    private String applyEdDt;
    //对账方式
    private String rcnclMod;
    //对账状态
    private String rcnclSts;
    //查询页码
    private String pageNum;
    //分页大小
    private String pageSize;

    public void setHeader(T header) {
        this.header = header;
    }

    public String getPaperCtrId() {
        return paperCtrId;
    }

    public void setPaperCtrId(String paperCtrId) {
        this.paperCtrId = paperCtrId;
    }

    public String getApplyBgDt() {
        return applyBgDt;
    }

    public void setApplyBgDt(String applyBgDt) {
        this.applyBgDt = applyBgDt;
    }

    public String getApplyEdDt() {
        return applyEdDt;
    }

    public void setApplyEdDt(String applyEdDt) {
        this.applyEdDt = applyEdDt;
    }

    public String getRcnclMod() {
        return rcnclMod;
    }

    public void setRcnclMod(String rcnclMod) {
        this.rcnclMod = rcnclMod;
    }

    public String getRcnclSts() {
        return rcnclSts;
    }

    public void setRcnclSts(String rcnclSts) {
        this.rcnclSts = rcnclSts;
    }

    /**
     * Paging values are plain strings stored unchanged; nothing here parses them or checks their
     * range.
     */
    public String getPageNum() {
        return pageNum;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    @JSONField(serialize = false)
    @Override
    public String getTradeCode() {
        return "SCFE18009";
    }

    @JSONField(serialize = false)
    @Override
    public T getHeader() {
        return header;
    }
}
