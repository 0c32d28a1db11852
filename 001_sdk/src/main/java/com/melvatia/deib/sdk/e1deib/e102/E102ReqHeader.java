package com.melvatia.deib.sdk.e1deib.e102;

import com.melvatia.deib.sdk.RequestHeader;

/**
 * E102请求Header
 */
public class E102ReqHeader extends RequestHeader {
}
