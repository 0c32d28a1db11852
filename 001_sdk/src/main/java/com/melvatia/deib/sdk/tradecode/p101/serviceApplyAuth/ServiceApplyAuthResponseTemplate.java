/*
 * Abstract response for the serviceApplyAuth trade, adding the confirmation page address,
 * confirmation status and customer number to AbstractResponseTemplate. The fields are protected,
 * so subclasses can read or set them directly without the accessors.
 */
package com.melvatia.deib.sdk.tradecode.p101.serviceApplyAuth;

import com.melvatia.deib.sdk.AbstractResponseTemplate;

public abstract class ServiceApplyAuthResponseTemplate extends AbstractResponseTemplate {


    // 确权页面地址
    protected String authURL;

    // 确权状态
    protected String authStatus;

    // 银行接入时生成，唯一
    protected String entCstNo;

    public String getAuthURL() {
        return authURL;
    }

    public void setAuthURL(String authURL) {
        this.authURL = authURL;
    }

    public String getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(String authStatus) {
        this.authStatus = authStatus;
    }

    public String getEntCstNo() {
        return entCstNo;
    }

    public void setEntCstNo(String entCstNo) {
        this.entCstNo = entCstNo;
    }
}
