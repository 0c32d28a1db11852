/*
 * Enterprise payment request for P101 with no fields of its own; it fixes the header type to
 * P101Header and names the matching response classes.
 */
package com.melvatia.deib.sdk.p1deib.p101;

import com.alibaba.fastjson.annotation.JSONField;
import com.melvatia.deib.sdk.Header;
import com.melvatia.deib.sdk.ResponseHeader;
import com.melvatia.deib.sdk.ResponseTemplate;
import com.melvatia.deib.sdk.tradecode.enterprisePay.EnterprisePayRequestTemplate;

public class P101EnterprisePayRequestTemplate extends EnterprisePayRequestTemplate<P101Header> {

    /**
     * Marked serialize = false so the class object is not written as a JSON property.
     */
    @Override
    @JSONField(serialize = false)
    public Class<? extends ResponseTemplate> getResponseTemplate() {
        return P101EnterprisePayResponseTemplate.class;
    }

    @Override
    @JSONField(serialize = false)
    public Class<? extends Header> getResponseHeader() {
        return ResponseHeader.class;
    }
}
