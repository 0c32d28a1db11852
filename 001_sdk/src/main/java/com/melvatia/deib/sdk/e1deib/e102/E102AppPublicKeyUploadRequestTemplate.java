/*
 * Request for the E102 application public key upload: it adds the base64 certificate data and an
 * operation type to the inherited request fields and names the E102 response classes. The generic
 * parameter binds the request header to E102ReqHeader, while the response header is
 * E102RespHeader.
 */
package com.melvatia.deib.sdk.e1deib.e102;

import com.alibaba.fastjson.annotation.JSONField;
import com.melvatia.deib.sdk.Header;
import com.melvatia.deib.sdk.ResponseTemplate;
import com.melvatia.deib.sdk.tradecode.e102.appPublicKeyUpload.AppPublicKeyUploadRequestTemplate;
import com.melvatia.deib.sdk.tradecode.e102.appPublicKeyUpload.OperTypeEnum;

/**
 * 应用公钥上送请求模板
 */
public class E102AppPublicKeyUploadRequestTemplate extends AppPublicKeyUploadRequestTemplate<E102ReqHeader> {

    /**
     * 经过base64处理后的证书文件数据
     */
    private String fileData;

    /**
     *　操作类型：　新增 - n（New）
     */
    private OperTypeEnum operType;

    /**
     * 经过base64处理后的证书文件数据
     * @return
     */
    public String getFileData() {
        return fileData;
    }

    /**
     * 经过base64处理后的证书文件数据
     * @param fileData
     */
    public void setFileData(String fileData) {
        this.fileData = fileData;
    }

    /**
     *　操作类型：　新增 - n（New）
     * @return
     */
    public OperTypeEnum getOperType() {
        return operType;
    }

    /**
     *　操作类型：　新增 - n（New）
     * @param operType
     */
    public void setOperType(OperTypeEnum operType) {
        this.operType = operType;
    }

    /**
     * Returns the response template class paired with this request; serialize = false keeps
     * fastjson from writing it as a property of the request JSON.
     */
    @Override
    @JSONField(serialize = false)
    public Class<? extends ResponseTemplate> getResponseTemplate() {
        return E102AppPublicKeyUploadResponseTemplate.class;
    }

    /**
     * Returns the header class for the reply, which is E102RespHeader rather than the request
     * header type.
     */
    @Override
    @JSONField(serialize = false)
    public Class<? extends Header> getResponseHeader() {
        return E102RespHeader.class;
    }
}
