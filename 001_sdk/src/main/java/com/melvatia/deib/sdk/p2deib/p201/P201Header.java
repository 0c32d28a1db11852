package com.melvatia.deib.sdk.p2deib.p201;

import com.melvatia.deib.sdk.RequestHeader;

/**
 * Description:
 * 报文头
 */
public class P201Header extends RequestHeader {
}
