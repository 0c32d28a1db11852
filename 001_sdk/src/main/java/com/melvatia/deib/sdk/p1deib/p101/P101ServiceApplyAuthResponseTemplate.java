package com.melvatia.deib.sdk.p1deib.p101;

import com.melvatia.deib.sdk.tradecode.p101.serviceApplyAuth.ServiceApplyAuthResponseTemplate;

/**
 * 服务开通申请响应模板
 */
public class P101ServiceApplyAuthResponseTemplate extends ServiceApplyAuthResponseTemplate {
}
