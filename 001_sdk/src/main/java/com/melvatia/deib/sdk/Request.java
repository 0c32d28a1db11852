package com.melvatia.deib.sdk;

/**
 * 企业开放平台请求
 *
 */
public interface Request extends Constant {

    /**
     * 是否需要企业签名
     */
    boolean isNeedEnterpriseSignature();

    /**
     * 设置是否需要企业签名
     */
    boolean setNeedEnterpriseSignature(boolean needEnterpriseSignature);

    /**
     * 获取企业开放平台签名
     */
    String getEnterpriseSignature();

    /**
     * 设置企业开放平台签名
     */
    void setEnterpriseSignature(String enterpriseSignature);

    /**
     * 获取请求报文内容
     */
    String getReqContent();

    /**
     * 获取平台模式
     */
    Mode getMode();

    /**
     * 获取配置
     */
    Configuration getConfiguration();

    /**
     * 获取应答模板类型
     */
    Class<? extends ResponseTemplate> getResponseTemplate();

    /**
     * 获取应答报文头
     */
    Class<? extends Header> getResponseHeader();

}
