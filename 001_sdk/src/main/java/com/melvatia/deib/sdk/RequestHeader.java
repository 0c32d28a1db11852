/*
 * Request header that records the transaction date and time when it is constructed. With no
 * setters, the values stay fixed; tranTime looks like 140509.
 */
package com.melvatia.deib.sdk;

import java.io.Serializable;

public class RequestHeader extends Header implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 交易日期 yyyyMMdd
     */
    private String tranDate = DateUtil.getCurrentDateStr();

    /**
     * 交易时间 HHmmss
     */
    private String tranTime = DateUtil.getCurrentTimeStr();

    public String getTranDate() {
        return tranDate;
    }

    public String getTranTime() {
        return tranTime;
    }
}
