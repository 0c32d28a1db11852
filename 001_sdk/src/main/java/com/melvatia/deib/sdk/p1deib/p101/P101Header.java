package com.melvatia.deib.sdk.p1deib.p101;

import com.melvatia.deib.sdk.RequestHeader;

/**
 * P101请求Header
 */
public class P101Header extends RequestHeader {
}
