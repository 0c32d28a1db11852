/*
 * Header for P401 requests, adding nothing beyond RequestHeader itself.
 */
package com.melvatia.deib.sdk.p4deib.p401;

import com.melvatia.deib.sdk.RequestHeader;

/**
 * 渠道请求报文头，每个报文头要重写该类，并将使用的渠道账户号填入
 *
 */
public class P401Header extends RequestHeader {

    public P401Header() {

    }
}
