package com.melvatia.deib.sdk.p1deib.p101;

import com.melvatia.deib.sdk.tradecode.trxReceiptDownload.TrxReceiptDownloadResponseTemplate;

/**
 * 回单文件下载响应实体
 */
public class P101TrxReceiptDownloadResponseTemplate extends TrxReceiptDownloadResponseTemplate {
}
