/*
 * Same shape as the core-enterprise row, but for a customer's balances; Lombok supplies getters
 * and setters for each string field.
 */
package com.melvatia.deib.sdk.tradecode.p201.SCFE18009;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CstRcnclListItem {
    //序号
    private String seq;
    //客户名称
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
