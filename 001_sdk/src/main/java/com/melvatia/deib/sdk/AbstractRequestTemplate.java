/*
 * Request body base that builds its own header at construction from the header type a subclass
 * gives as type argument, and keeps that header out of the body's JSON.
 */
package com.melvatia.deib.sdk;

import com.alibaba.fastjson.annotation.JSONField;

public abstract class AbstractRequestTemplate<T extends Header> implements RequestTemplate<T> {

    private T header = ReflectionUtils.createHeader(this);

    @JSONField(serialize = false)
    @Override
    public T getHeader() {
        return this.header;
    }
}
