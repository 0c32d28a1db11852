/*
 * Receipt-download request bound to the E101 header type; it adds account and currency fields to
 * the inherited ones and names the classes the response body and response header are parsed into.
 */
package com.melvatia.deib.sdk.e1deib.e101;

import com.alibaba.fastjson.annotation.JSONField;
import com.melvatia.deib.sdk.Header;
import com.melvatia.deib.sdk.ResponseHeader;
import com.melvatia.deib.sdk.ResponseTemplate;
import com.melvatia.deib.sdk.tradecode.trxReceiptDownload.TrxReceiptDownloadRequestTemplate;

/**
 * 交易回单下载请求模板
 *
 */
public class E101TrxReceiptDownloadRequestTemplate extends TrxReceiptDownloadRequestTemplate<E101Header> {

    /**
     * 账号
     */
    private String account;

    /**
     * 币种
     */
    private String ccyType;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    /**
     * ccyType is a plain string; nothing here ties it to a CurrencyType value.
     */
    public String getCcyType() {
        return ccyType;
    }

    public void setCcyType(String ccyType) {
        this.ccyType = ccyType;
    }

    /**
     * Excluded from fastjson output, unlike account and ccyType, which go out as bean properties.
     */
    @Override
    @JSONField(serialize = false)
    public Class<? extends ResponseTemplate> getResponseTemplate() {
        return E101TrxReceiptDownloadResponseTemplate.class;
    }

    @Override
    @JSONField(serialize = false)
    public Class<? extends Header> getResponseHeader() {
        return ResponseHeader.class;
    }
}
