/*
 * Ties the dynamic-password check request to P201Header and names the classes its reply maps to;
 * both getters are marked non-serialized so fastjson leaves them out of the request JSON.
 */
package com.melvatia.deib.sdk.p2deib.p201;

import com.alibaba.fastjson.annotation.JSONField;
import com.melvatia.deib.sdk.Header;
import com.melvatia.deib.sdk.ResponseHeader;
import com.melvatia.deib.sdk.ResponseTemplate;
import com.melvatia.deib.sdk.tradecode.p201.SCFE18002.SCFE18002RequestTemplate;

/**
 * Description:
 * 动态口令验证请求
 */
public class P201SCFE18002RequestTemplate extends SCFE18002RequestTemplate<P201Header> {
    /**
     * The reply for this request is parsed into the SCFE18002 response template.
     */
    @Override
    @JSONField(serialize = false)
    public Class<? extends ResponseTemplate> getResponseTemplate() {
        return P201SCFE18002ResponseTemplate.class;
    }

    /**
     * Replies use the shared ResponseHeader, not a P201-specific header.
     */
    @Override
    @JSONField(serialize = false)
    public Class<? extends Header> getResponseHeader() {
        return ResponseHeader.class;
    }
}
