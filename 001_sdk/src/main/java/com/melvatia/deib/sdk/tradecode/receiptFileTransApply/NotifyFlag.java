/*
 * Enumerates whether a notification is wanted; getEnumValue returns each constant's code, "Y" for
 * NOTIFY and "N" for NOT_NOTIFY.
 */
package com.melvatia.deib.sdk.tradecode.receiptFileTransApply;

import com.melvatia.deib.sdk.EnumType;

/**
 * 是否通知枚举类
 *
 */
public enum NotifyFlag implements EnumType {
    /**
     * 通知
     */
    NOTIFY("Y"),

    /**
     * 不通知
     */
    NOT_NOTIFY("N")
    ;

    String notifyFlag;
    NotifyFlag( String notifyFlag) {
        this.notifyFlag = notifyFlag;
    }


    @Override
    public String getEnumValue() {
        return notifyFlag;
    }
}
