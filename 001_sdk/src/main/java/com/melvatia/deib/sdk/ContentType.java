/*
 * Maps each supported payload format to its MIME type string; Configuration defaults to Json.
 */
package com.melvatia.deib.sdk;

/**
 * 定义网络请求内容格式类型
 *
 */

public enum ContentType {

    /**
     * JSON格式
     */
    Json("application/json"),

    /**
     * XML格式
     */
    Xml("application/xml");

    private final String contentTypeValue;

    private ContentType(String contentType) {
        this.contentTypeValue = contentType;
    }

    /**
     * Returns the MIME value, for example application/json for Json.
     */
    public String getContentType() {
        return contentTypeValue;
    }
}
