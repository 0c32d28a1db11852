package com.melvatia.deib.sdk.tradecode.p201.SCFE18009;

import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * One reconciliation record, holding totals plus two detail lists; either list may be null when
 * absent.
 */
@Getter
@Setter
public class RcnclListItem {
    //对账流水号
    private String fncRcnclId;
    //授信协议编号
    private String crStmLndCtrId;
    //客户名称
    private String cstNm;
    //核心企业名称
    private String coreEntNm;
    //对账对象
    private String rcnclIttparty;
    //对账协助
    private String rcnclAssist;
    //借据编号
    private String paperCtrId;
    //总计上月余额
    private String ttlLastMonAmt;
    //总计当月新增
    private String ttlThisMonAmt;
    //总计当月还款
    private String ttlThisMonPym;
    //总计当月余额
    private String ttlThisMonBal;
    //对账机构
    private String rcnclOrg;
    //申请时间yyyyMMddHHmmss
    private String applyDate;
    //对账频率
    private String rcnclFrq;
    //对账日
    private String rcnclDay;
    //月度/季度
    private String rcnclCyc;
    //核心企业对账明细
    private List<CoreRcnclListItem> coreRcnclList;
    //客户余额对账明细
    private List<CstRcnclListItem> cstRcnclList;
    //对账状态
    private String rcnclSts;
    //对账确认日期yyyyMMdd
    private String rcnclCfmDt;
    //通知内容
    private String nofitCntnt;
    //通知备注
    private String nofitRsn;
}
