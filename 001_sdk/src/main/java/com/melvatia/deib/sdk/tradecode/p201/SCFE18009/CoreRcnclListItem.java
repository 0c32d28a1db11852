/*
 * Plain data row for one core enterprise in a monthly reconciliation; Lombok generates a getter
 * and setter for every field, each held as a string.
 */
package com.melvatia.deib.sdk.tradecode.p201.SCFE18009;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CoreRcnclListItem {
    //序号
    private String seq;
    //核心企业名称
    private String cstNm;
    //上月余额
    private String lastMonAmt;
    //当月新增金额
    private String thisMonAmt;
    //当月还款金额
    private String thisMonPym;
    //当月余额
    private String thisMonBal;
    //备注
    private String remark;
}
