/*
 * Service application request for P101, typed with P101Header; it adds no fields and maps the
 * reply to P101ServiceApplyAuthResponseTemplate with the common ResponseHeader.
 */
package com.melvatia.deib.sdk.p1deib.p101;

import com.alibaba.fastjson.annotation.JSONField;
import com.melvatia.deib.sdk.Header;
import com.melvatia.deib.sdk.ResponseHeader;
import com.melvatia.deib.sdk.ResponseTemplate;
import com.melvatia.deib.sdk.tradecode.p101.serviceApplyAuth.ServiceApplyAuthRequestTemplate;

/**
 * 服务开通申请请求模板
 */
public class P101ServiceApplyAuthRequestTemplate extends ServiceApplyAuthRequestTemplate<P101Header> {

    /**
     * Both class getters carry serialize = false so fastjson leaves them out of the request JSON.
     */
    @Override
    @JSONField(serialize = false)
    public Class<? extends ResponseTemplate> getResponseTemplate() {
        return P101ServiceApplyAuthResponseTemplate.class;
    }

    @Override
    @JSONField(serialize = false)
    public Class<? extends Header> getResponseHeader() {
        return ResponseHeader.class;
    }
}
