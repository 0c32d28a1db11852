/*
 * Holds a bank guarantee query request for trade code lgInfoQuery: the query mode plus either the
 * application number (mode A) or the guarantee number (mode B). The header is created at
 * construction and can be replaced with setHeader. getTradeCode and getHeader are marked not to
 * serialize, so fastjson leaves the header and trade code out of the JSON body.
 */
package com.melvatia.deib.sdk.tradecode.p301.lgInfoQuery;

import com.alibaba.fastjson.annotation.JSONField;
import com.melvatia.deib.sdk.EnumUtil;
import com.melvatia.deib.sdk.Header;
import com.melvatia.deib.sdk.ReflectionUtils;
import com.melvatia.deib.sdk.RequestTemplate;

/**
 * 银行保函查询
 *
 * @param <T> 报文头类型
 */
public abstract class LgInfoQueryRequestTemplate<T extends Header> implements RequestTemplate<T> {
    /**
     * Runs as a field initializer, so ReflectionUtils.createHeader receives this before any
     * subclass constructor body has run.
     */
    private T header = ReflectionUtils.createHeader(this);
    private QueryMode queryMode; //查询方式
    private String oriApplyNo; //申请编号
    private String bankLgNo; //保函编号

    public void setHeader(T header) {
        this.header = header;
    }

    public QueryMode getQueryMode() {
        return queryMode;
    }

    /**
     * 查询方式
     *
     * @param queryMode 枚举
     */
    public void setQueryMode(QueryMode queryMode) {
        this.queryMode = queryMode;
    }

    /**
     * 查询方式
     *
     * @param queryMode 枚举值,对应{@link QueryMode}，A-根据申请编号查询，B-根据保函编号查询
     */
    @JSONField(name = "queryMode")
    public void setQueryMode(String queryMode) {
        // Bound to the JSON key queryMode, so parsing passes the raw code to EnumUtil.resolve with
        // QueryMode, whose constants carry A and B.
        this.queryMode = EnumUtil.resolve(QueryMode.class, queryMode);
    }

    public String getOriApplyNo() {
        return oriApplyNo;
    }

    /**
     * 申请保函时对应的流水号 查询方式为A（根据申请编号查询）时使用,查询方式为B时不用输
     *
     * @param oriApplyNo 申请编号
     */
    public void setOriApplyNo(String oriApplyNo) {
        this.oriApplyNo = oriApplyNo;
    }

    public String getBankLgNo() {
        return bankLgNo;
    }

    /**
     * 查询方式为B（根据保函编号查询）时使用，查询方式为A时不用输入
     *
     * @param bankLgNo 保函编号
     */
    public void setBankLgNo(String bankLgNo) {
        this.bankLgNo = bankLgNo;
    }

    @Override
    @JSONField(serialize = false)
    public String getTradeCode() {
        return "lgInfoQuery";
    }

    @Override
    @JSONField(serialize = false)
    public T getHeader() {
        return header;
    }
}
