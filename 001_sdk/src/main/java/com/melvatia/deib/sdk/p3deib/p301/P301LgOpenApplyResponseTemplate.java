package com.melvatia.deib.sdk.p3deib.p301;

import com.melvatia.deib.sdk.tradecode.p301.lgOpenApply.LgOpenApplyResponseTemplate;

/**
 * 发起合格投资者分户申请
 * 交易码 EIB30101
 *
 */
public class P301LgOpenApplyResponseTemplate extends LgOpenApplyResponseTemplate {
}
