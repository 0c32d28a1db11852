package com.melvatia.deib.sdk.e1deib.e102;

import com.melvatia.deib.sdk.tradecode.e102.simpleTrade.SimpleTradeResponseTemplate;

/**
 * 简单交易响应模板
 */
public class E102SimpleTradeResponseTemplate extends SimpleTradeResponseTemplate {
}
