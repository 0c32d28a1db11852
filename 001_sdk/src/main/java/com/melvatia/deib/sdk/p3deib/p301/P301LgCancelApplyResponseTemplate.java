package com.melvatia.deib.sdk.p3deib.p301;

import com.melvatia.deib.sdk.tradecode.p301.lgCancelApply.LgCancelApplyResponseTemplate;

/**
 * 投资人分户注销申请
 * 交易码 EIB30102
 *
 */
public class P301LgCancelApplyResponseTemplate extends LgCancelApplyResponseTemplate {
}
