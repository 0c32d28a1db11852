/*
 * Holds the settings a request carries: identifiers, content type, endpoint URL, charset, version,
 * a security manager and HTTP pool limits. Callers set most values after construction through
 * setters. The defaults are JSON, UTF-8 and version 1.0.0.
 */
package com.melvatia.deib.sdk;

import java.nio.charset.Charset;

/**
 * 配置
 *
 */
public class Configuration {
    private String appId;

    private String entCstNo;

    private ContentType contentType = ContentType.Json;

    private String bankReqURL;

    /**
     * Default charset. RequestFactory uses it to turn custom request text into bytes before Base64
     * encoding.
     */
    private Charset encoder = Charset.forName("utf-8");

    private String version = "1.0.0";

    /**
     * The security manager gets a reference to this configuration during field initialization.
     * Because httpProps is declared below it, httpProps is still null while the security manager's
     * constructor runs.
     */
    private SecurityManager securityManager = new SecurityManager(this);

    /**
     * There is no setter, so callers change the pool limits by changing the returned object.
     */
    private Http httpProps = new Http();

    public Http getHttpProps() {
        return httpProps;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public SecurityManager getSecurityManager() {
        return securityManager;
    }

    public Charset getEncoder() {
        return encoder;
    }

    public void setEncoder(Charset encoder) {
        this.encoder = encoder;
    }

    public String getEntCstNo() {
        return entCstNo;
    }

    public void setEntCstNo(String entCstNo) {
        this.entCstNo = entCstNo;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public ContentType getContentType() {
        return contentType;
    }

    public void setContentType(ContentType contentType) {
        this.contentType = contentType;
    }

    public String getBankReqURL() {
        return bankReqURL;
    }

    public void setBankReqURL(String bankReqURL) {
        this.bankReqURL = bankReqURL;
    }

    public static class Http {
        private int maxConnTotal = 5;
        private int maxConnPerURL = 2;

        public int getMaxConnTotal() {
            return maxConnTotal;
        }

        public void setMaxConnTotal(int maxConnTotal) {
            this.maxConnTotal = maxConnTotal;
        }

        public int getMaxConnPerURL() {
            return maxConnPerURL;
        }

        public void setMaxConnPerURL(int maxConnPerURL) {
            this.maxConnPerURL = maxConnPerURL;
        }
    }

}
