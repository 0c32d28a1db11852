package com.melvatia.deib.sdk.e1deib.e103;

/**
 * E103响应Header
 */
public class E103RespHeader extends E103ReqHeader {
}
