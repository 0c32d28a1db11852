package com.melvatia.deib.sdk.p4deib.p401;

import com.melvatia.deib.sdk.tradecode.receiptFileTransApply.ReceiptFileTransApplyResponseTemplate;

/**
 * 回单文件下载Response模板
 *
 */
public class P401ReceiptFileTransApplyResponseTemplate extends ReceiptFileTransApplyResponseTemplate {
}
