package com.melvatia.deib.sdk.tradecode.receiptFileTransApply;

import com.melvatia.deib.sdk.AbstractResponseTemplate;

/**
 * 回单文件上传提交响应模板
 *
 */
public abstract class ReceiptFileTransApplyResponseTemplate extends AbstractResponseTemplate {
}
