/*
 * Enterprise-pay request bound to the E101 header type; it tells the caller which classes the
 * response body and the response header are parsed into.
 */
package com.melvatia.deib.sdk.e1deib.e101;

import com.alibaba.fastjson.annotation.JSONField;
import com.melvatia.deib.sdk.Header;
import com.melvatia.deib.sdk.ResponseHeader;
import com.melvatia.deib.sdk.ResponseTemplate;
import com.melvatia.deib.sdk.tradecode.enterprisePay.EnterprisePayRequestTemplate;

/**
 * 企业付款
 *
 */
public class E101EnterprisePayRequestTemplate extends EnterprisePayRequestTemplate<E101Header> {

    /**
     * serialize = false keeps these class lookups out of the fastjson output of the request.
     */
    @Override
    @JSONField(serialize = false)
    public Class<? extends ResponseTemplate> getResponseTemplate() {
        return E101EnterprisePayResponseTemplate.class;
    }

    @Override
    @JSONField(serialize = false)
    public Class<? extends Header> getResponseHeader() {
        return ResponseHeader.class;
    }
}
