/*
 * Binds the login request's header type to P201Header and names its reply classes:
 * P201SCFE18001ResponseTemplate for the body, the generic ResponseHeader for the header.
 */
package com.melvatia.deib.sdk.p2deib.p201;

import com.alibaba.fastjson.annotation.JSONField;
import com.melvatia.deib.sdk.Header;
import com.melvatia.deib.sdk.ResponseHeader;
import com.melvatia.deib.sdk.ResponseTemplate;
import com.melvatia.deib.sdk.tradecode.p201.SCFE18001.SCFE18001RequestTemplate;

/**
 * 客户登录请求报文
 *
 */
public class P201SCFE18001RequestTemplate extends SCFE18001RequestTemplate<P201Header> {


    /**
     * serialize = false keeps this getter out of the outgoing JSON.
     */
    @Override
    @JSONField(serialize = false)
    public Class<? extends ResponseTemplate> getResponseTemplate() {
        return P201SCFE18001ResponseTemplate.class;
    }

    @Override
    @JSONField(serialize = false)
    public Class<? extends Header> getResponseHeader() {
        return ResponseHeader.class;
    }
}
