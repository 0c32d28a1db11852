/*
 * Holds the request body for the receiptFileTransApply trade, which submits an enterprise receipt
 * file. The body holds the enterprise account, business date, file type, application number, the
 * enterprise-side file path and name, and a notify flag. Subclasses fix the header type T. The
 * header is created at construction and, like the trade code, is excluded from the serialized
 * JSON. The notify flag is typed as NotifyFlag, while JSON input supplies its code string, which
 * the annotated setter converts.
 */
package com.melvatia.deib.sdk.tradecode.receiptFileTransApply;

import com.alibaba.fastjson.annotation.JSONField;
import com.melvatia.deib.sdk.EnumUtil;
import com.melvatia.deib.sdk.Header;
import com.melvatia.deib.sdk.ReflectionUtils;
import com.melvatia.deib.sdk.RequestTemplate;

public abstract class ReceiptFileTransApplyRequestTemplate<T extends Header> implements RequestTemplate<T>{


    /* 报文头 */
    private T header = ReflectionUtils.createHeader(this);


    /**
     * 企业账号
     */
    private String mainAcctNo;

    /**
     * 业务日期
     */
    private String bizDate;

    /**文件类型*/
    private String fileType;

    /**
     * 企业申请编号
     */
    private String applyNo;

    /**
     * 企业文件路径
     */
    private String corpFilePath;

    /**
     * 企业文件名
     */
    private String corpFileName;

    /**
     * 是否通知
     */
    private NotifyFlag notifyFlag;

    /**
     * File type stays a raw string here, unlike the FileType enum used for receipt downloads, so
     * no code conversion is applied.
     */
    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setHeader(T header) {
        this.header = header;
    }

    public String getMainAcctNo() {
        return mainAcctNo;
    }

    public void setMainAcctNo(String mainAcctNo) {
        this.mainAcctNo = mainAcctNo;
    }

    public String getBizDate() {
        return bizDate;
    }

    public void setBizDate(String bizDate) {
        this.bizDate = bizDate;
    }

    public String getApplyNo() {
        return applyNo;
    }

    public void setApplyNo(String applyNo) {
        this.applyNo = applyNo;
    }

    public String getCorpFilePath() {
        return corpFilePath;
    }

    public void setCorpFilePath(String corpFilePath) {
        this.corpFilePath = corpFilePath;
    }

    public String getCorpFileName() {
        return corpFileName;
    }

    public void setCorpFileName(String corpFileName) {
        this.corpFileName = corpFileName;
    }

    public NotifyFlag getNotifyFlag() {
        return notifyFlag;
    }

    public void setNotifyFlag(NotifyFlag notifyFlag) {
        this.notifyFlag = notifyFlag;
    }
    /**
     * Bound to the JSON key notifyFlag, this setter turns a code into a constant through
     * EnumUtil.resolve, so "Y" becomes NOTIFY. Java callers and the parser therefore fill the same
     * field.
     */
    @JSONField(name = "notifyFlag") public void setNotifyFlag(String notifyFlag) {
        this.notifyFlag = EnumUtil.resolve(NotifyFlag.class,notifyFlag);
    }

    @Override
    @JSONField(serialize = false)
    public String getTradeCode() {
        return "receiptFileTransApply";
    }

    @Override
    @JSONField(serialize = false)
    public T getHeader() {
        return header;
    }
}
