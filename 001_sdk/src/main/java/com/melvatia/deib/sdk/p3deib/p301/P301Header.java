/*
 * Request header for P301 calls that also holds the channel account number as an LgUnitNo.
 */
package com.melvatia.deib.sdk.p3deib.p301;

import com.melvatia.deib.sdk.RequestHeader;
import com.melvatia.deib.sdk.tradecode.p301.lgOpenApply.LgUnitNo;

/**
 * 渠道请求报文头，每个报文头要重写该类，并将使用的渠道账户号填入
 *
 */
public class P301Header extends RequestHeader {

    public P301Header() {

    }

    /**
     * 渠道账户号
     */
    private LgUnitNo lgUnitNo;

    /**
     * Returns null until setLgUnitNo is called on this instance.
     */
    public LgUnitNo getLgUnitNo() {
        return lgUnitNo;
    }

    public void setLgUnitNo(LgUnitNo lgUnitNo) {
        this.lgUnitNo = lgUnitNo;
    }
}
