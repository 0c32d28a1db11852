/*
 * Response type for appPublicKeyUpload, adding no fields beyond those inherited from
 * AbstractResponseTemplate.
 */
package com.melvatia.deib.sdk.tradecode.e102.appPublicKeyUpload;

import com.melvatia.deib.sdk.AbstractResponseTemplate;

public abstract class AppPublicKeyUploadResponseTemplate extends AbstractResponseTemplate {
// 该交易响应为空，无任何字段返回
}
