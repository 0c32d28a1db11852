package com.melvatia.deib.sdk.e1deib.e103;

import com.melvatia.deib.sdk.RequestHeader;

/**
 * E103请求Header
 */
public class E103ReqHeader extends RequestHeader {
}
