package com.melvatia.deib.sdk.tradecode.p401.subAcctStatusSet;

import com.melvatia.deib.sdk.AbstractResponseTemplate;

/**
 * 子账户状态响应模板
 * <p> 提供子账户状态响应模板，将响应的字段信息统一存储
 * 1.封装公共响应信息
 * </p>
 *
 */
public abstract class SubAcctStatusSetResponseTemplate extends AbstractResponseTemplate {
}
