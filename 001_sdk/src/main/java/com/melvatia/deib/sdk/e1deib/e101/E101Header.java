package com.melvatia.deib.sdk.e1deib.e101;

import com.melvatia.deib.sdk.RequestHeader;

/**
 * E101请求头
 *
 */
public class E101Header extends RequestHeader {
}
