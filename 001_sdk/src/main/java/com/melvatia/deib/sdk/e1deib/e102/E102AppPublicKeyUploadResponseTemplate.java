package com.melvatia.deib.sdk.e1deib.e102;

import com.melvatia.deib.sdk.tradecode.e102.appPublicKeyUpload.AppPublicKeyUploadResponseTemplate;

/**
 * 应用公钥上送响应模板
 */
public class E102AppPublicKeyUploadResponseTemplate extends AppPublicKeyUploadResponseTemplate {
}
