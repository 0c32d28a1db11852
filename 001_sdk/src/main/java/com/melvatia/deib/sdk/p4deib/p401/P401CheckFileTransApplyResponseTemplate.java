package com.melvatia.deib.sdk.p4deib.p401;

import com.melvatia.deib.sdk.tradecode.p401.checkFileTransApply.CheckFileTransApplyResponseTemplate;

/**
 * SCFQ11001 对账文件数据下载交易
 * 对应response模板
 *
 */
public class P401CheckFileTransApplyResponseTemplate extends CheckFileTransApplyResponseTemplate {
}
