/*
 * Holds one entry of the SCFE18002 response rate list. Lombok generates its accessors, and every
 * value, amounts and dates included, stays a String.
 */
package com.melvatia.deib.sdk.tradecode.p201.SCFE18002;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class RateInfoItem {

    /**
     * 授信开始日期
     */
    private String  validFrom;

    /**
     * 授信结束日期
     */
    private String  validTo;

    /**
     * 授信额度收回方式
     */
    private String  lmtCreditVariety;

    /**
     * 允许融资方式
     */
    private String allowCreditVariety;

    /**
     * 授信金额
     */
    private String loanAmt;
    private String ccyType;
}
