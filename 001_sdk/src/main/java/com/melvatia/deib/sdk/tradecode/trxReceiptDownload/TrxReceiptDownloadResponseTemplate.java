/*
 * Response for the trxReceiptDownload trade; it adds the receipt number and the file content, as a
 * single string, to the common fields from AbstractResponseTemplate. This class does not decode
 * that content.
 */
package com.melvatia.deib.sdk.tradecode.trxReceiptDownload;

import com.melvatia.deib.sdk.AbstractResponseTemplate;

/**
 * 交易回单下载响应模板
 * <p>
 * 提供交易回单下载响应模板，将响应的字段信息统一存储
 *
 */
public abstract class TrxReceiptDownloadResponseTemplate extends AbstractResponseTemplate {
    /**文件服务器上的文件的唯一凭单号*/
    private String receiptNo;

    /**文件数据 BASE64编码方式  压缩PDF文件上传必输*/
    private String fileData;

    public String getReceiptNo() {
        return receiptNo;
    }

    public void setReceiptNo(String receiptNo) {
        this.receiptNo = receiptNo;
    }

    public String getFileData() {
        return fileData;
    }

    public void setFileData(String fileData) {
        this.fileData = fileData;
    }
}
