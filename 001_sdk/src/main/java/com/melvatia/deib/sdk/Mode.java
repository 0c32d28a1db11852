package com.melvatia.deib.sdk;

/**
 * 平台模式
 *
 */
public enum Mode {
    /**
     * SaaS模式
     */
    SaaS,

    /**
     * 定制模式
     */
    Custom;

}
