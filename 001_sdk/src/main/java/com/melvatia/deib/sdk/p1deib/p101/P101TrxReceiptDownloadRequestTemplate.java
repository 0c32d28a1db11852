/*
 * Receipt file download request for P101 that adds the account to download for and that account's
 * currency. The currency can be set as a CurrencyType directly, or as text that is converted into
 * the enum.
 */
package com.melvatia.deib.sdk.p1deib.p101;

import com.alibaba.fastjson.annotation.JSONField;
import com.melvatia.deib.sdk.EnumUtil;
import com.melvatia.deib.sdk.Header;
import com.melvatia.deib.sdk.ResponseHeader;
import com.melvatia.deib.sdk.ResponseTemplate;
import com.melvatia.deib.sdk.common.CurrencyType;
import com.melvatia.deib.sdk.tradecode.trxReceiptDownload.TrxReceiptDownloadRequestTemplate;

public class P101TrxReceiptDownloadRequestTemplate extends TrxReceiptDownloadRequestTemplate<P101Header> {

    /**
     * 请求下载账号
     */
    private String account;

    /**
     *　请求下载帐号的币种
     */
    private CurrencyType ccyType;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public CurrencyType getCcyType() {
        return ccyType;
    }

    public void setCcyType(CurrencyType ccyType) {
        this.ccyType = ccyType;
    }

    /**
     * The annotation binds the "ccyType" JSON property to this String overload, and
     * EnumUtil.resolve turns the text into a CurrencyType before it is stored in the same field as
     * the enum setter uses.
     */
    @JSONField(name = "ccyType")
    public void setCcyType(String ccyType) {
        this.ccyType = EnumUtil.resolve(CurrencyType.class, ccyType);
    }

    @Override
    @JSONField(serialize = false)
    public Class<? extends ResponseTemplate> getResponseTemplate() {
        return P101TrxReceiptDownloadResponseTemplate.class;
    }

    /**
     * Returns the common ResponseHeader, as the other P101 requests do.
     */
    @Override
    @JSONField(serialize = false)
    public Class<? extends Header> getResponseHeader() {
        return ResponseHeader.class;
    }
}
