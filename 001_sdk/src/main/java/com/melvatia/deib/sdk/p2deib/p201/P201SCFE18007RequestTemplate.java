/*
 * Declares the SCFE18007 request with P201Header as its header type and maps its reply to
 * P201SCFE18007ResponseTemplate and ResponseHeader.
 */
package com.melvatia.deib.sdk.p2deib.p201;

import com.alibaba.fastjson.annotation.JSONField;
import com.melvatia.deib.sdk.Header;
import com.melvatia.deib.sdk.ResponseHeader;
import com.melvatia.deib.sdk.ResponseTemplate;
import com.melvatia.deib.sdk.tradecode.p201.SCFE18007.SCFE18007RequestTemplate;

public class P201SCFE18007RequestTemplate extends SCFE18007RequestTemplate<P201Header> {

    /**
     * Without serialize = false, fastjson would emit this getter as a responseTemplate property in
     * the request.
     */
    @Override

    @JSONField(serialize = false)
    public Class<? extends ResponseTemplate> getResponseTemplate() {
        return P201SCFE18007ResponseTemplate.class;
    }

    @Override
    @JSONField(serialize = false)
    public Class<? extends Header> getResponseHeader() {
        return ResponseHeader.class;
    }
}
