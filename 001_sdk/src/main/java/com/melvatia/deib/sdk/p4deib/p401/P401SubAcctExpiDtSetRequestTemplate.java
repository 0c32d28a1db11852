/*
 * Binds the sub-account expiry date request to P401Header and names
 * P401SubAcctExpiDtSetResponseTemplate plus the shared ResponseHeader as its reply types.
 */
package com.melvatia.deib.sdk.p4deib.p401;

import com.alibaba.fastjson.annotation.JSONField;
import com.melvatia.deib.sdk.Header;
import com.melvatia.deib.sdk.ResponseHeader;
import com.melvatia.deib.sdk.ResponseTemplate;
import com.melvatia.deib.sdk.tradecode.p401.subAcctExpiDtSet.SubAcctExpiDtSetRequestTemplate;

/**
 * 子账户有效日期设置
 * 交易码：SCFQ11006
 *
 */
public class P401SubAcctExpiDtSetRequestTemplate extends SubAcctExpiDtSetRequestTemplate<P401Header> {

    /**
     * fastjson skips this getter, keeping the class out of the request JSON it builds.
     */
    @Override
    @JSONField(serialize = false)
    public Class<? extends ResponseTemplate> getResponseTemplate() {
        return P401SubAcctExpiDtSetResponseTemplate.class;
    }

    @Override
    @JSONField(serialize = false)
    public Class<? extends Header> getResponseHeader() {
        return ResponseHeader.class;
    }
}
