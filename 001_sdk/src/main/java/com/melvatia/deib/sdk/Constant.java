/*
 * Shared keys and codes: the JSON keys of the request envelope, the success return code, and the
 * SDK's own error code and message pairs.
 */
package com.melvatia.deib.sdk;

public interface Constant {
    int Sm4_Key_Length = 128;

    String Header = "Header";

    String Body = "Body";

    String TransData = "transData";

    String SUCCESS = "000000";

    String SYS_RET_CODE = "sysRetCode";

    String Service_Invoke_Error_INFO = "服务请求失败";
    String Service_Invoke_Error_CODE = "SDK000001";

    String Response_Resolve_Error_INFO = "响应报文解析失败";
    String Response_Resolve_Error_CODE = "SDK000002";
}
