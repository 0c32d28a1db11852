package com.melvatia.deib.sdk.e1deib.e101;

import com.melvatia.deib.sdk.tradecode.trxReceiptDownload.TrxReceiptDownloadResponseTemplate;

/**
 * 交易回单下载响应报文模板
 *
 */
public class E101TrxReceiptDownloadResponseTemplate extends TrxReceiptDownloadResponseTemplate {
}
