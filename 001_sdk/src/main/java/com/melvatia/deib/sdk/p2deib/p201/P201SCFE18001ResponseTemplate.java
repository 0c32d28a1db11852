package com.melvatia.deib.sdk.p2deib.p201;

import com.melvatia.deib.sdk.tradecode.p201.SCFE18001.SCFE18001ResponseTemplate;

/**
 * Description:
 * 客户登录请求
 * 对应交易码：SCFE18001
 *
 */
public class P201SCFE18001ResponseTemplate extends SCFE18001ResponseTemplate {
}
