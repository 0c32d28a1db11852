/*
 * Holds the request body for the trxReceiptDownload trade: the requested file format and the host
 * transaction serial number that identifies the receipt. Subclasses fix the header type T. The
 * header is created at construction and, with the trade code, is left out of the serialized JSON.
 * The format is a FileType enum, set either from a constant or, during JSON binding, from its code
 * string.
 */
package com.melvatia.deib.sdk.tradecode.trxReceiptDownload;

import com.alibaba.fastjson.annotation.JSONField;
import com.melvatia.deib.sdk.EnumUtil;
import com.melvatia.deib.sdk.Header;
import com.melvatia.deib.sdk.ReflectionUtils;
import com.melvatia.deib.sdk.RequestTemplate;

/**
 * 交易回单下载请求模板
 * <p>提供交易回单下载请求模板，将请求的参数统一存储</p>
 *
 */
public abstract class TrxReceiptDownloadRequestTemplate<T extends Header> implements RequestTemplate<T> {
    /* 报文头 */
    private T header = ReflectionUtils.createHeader(this);

    /**远程文件类型 ，查询交易回单时必输 P：获取远程PDF文件；O：获取远程OFD文件*/
    private FileType fileType;

    /**主机流水号*/
    private String hostTrxId;

    public FileType getFileType() {
        return fileType;
    }

    public void setFileType(FileType fileType) {
        this.fileType = fileType;
    }
    /**
     * Maps the code under the JSON key fileType through EnumUtil.resolve, so "O" becomes OFD.
     */
    @JSONField(name = "fileType") public void setFileType(String fileType) {
        this.fileType = EnumUtil.resolve(FileType.class,fileType);
    }


    public String getHostTrxId() {
        return hostTrxId;
    }

    public void setHostTrxId(String hostTrxId) {
        this.hostTrxId = hostTrxId;
    }

    public void setHeader(T header) {
        this.header = header;
    }

    @Override
    @JSONField(serialize = false)
    public String getTradeCode() {
        return "trxReceiptDownload";
    }

    @Override
    @JSONField(serialize = false)
    public T getHeader() {
        return header;
    }

}
