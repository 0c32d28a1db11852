package com.melvatia.deib.sdk.p1deib.p101;

import com.melvatia.deib.sdk.tradecode.enterprisePay.EnterprisePayResponseTemplate;

/**
 * 企业付款申请响应模板
 */
public class P101EnterprisePayResponseTemplate extends EnterprisePayResponseTemplate {
}
