package com.melvatia.deib.sdk.p2deib.p201;

import com.melvatia.deib.sdk.tradecode.p201.SCFE18002.SCFE18002ResponseTemplate;

/**
 * Description:
 * 风 险 用 户 的 二 次 认 证 过 程
 * 对应交易码：SCFE18002
 * 响应报文模板
 */
public class P201SCFE18002ResponseTemplate extends SCFE18002ResponseTemplate{
}
