package com.melvatia.deib.sdk.p3deib.p301;

import com.melvatia.deib.sdk.tradecode.p301.lgRestoreApply.LgRestoreApplyResponseTemplate;

/**
 * 投资人分户激活申请
 * 交易码 EIB30107
 *
 */
public class P301LgRestoreApplyResponseTemplate extends LgRestoreApplyResponseTemplate {
}
