/*
 * Enumerates remote file formats; getEnumValue returns each constant's code for the EnumType
 * contract, "P" for PDF and "O" for OFD.
 */
package com.melvatia.deib.sdk.tradecode.trxReceiptDownload;

import com.melvatia.deib.sdk.EnumType;

/**
 * 文件类型枚举类
 * <p>
 * 1.PDF格式 P
 * 2.OFD格式 O
 * </p>
 *
 */
public enum  FileType  implements EnumType{
    PDF("P"),
    OFD("O");
    String fileType;
    FileType(String fileType) {
        this.fileType = fileType;
    }

    @Override
    public String getEnumValue() {
        return fileType;
    }
}
