/*
 * Request body for trade code SCFE18007: a typed header, the core and receiving enterprises,
 * credit, deposit and payee details. It also carries four lists of nested items for entrusted
 * payments, receivables with their invoices, contracts and receivable circulation. Lombok
 * generates the accessors, and subclasses fix the header type T.
 */
package com.melvatia.deib.sdk.tradecode.p201.SCFE18007;

import com.alibaba.fastjson.annotation.JSONField;
import com.melvatia.deib.sdk.Header;
import com.melvatia.deib.sdk.ReflectionUtils;
import com.melvatia.deib.sdk.RequestTemplate;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
public abstract class SCFE18007RequestTemplate<T extends Header> implements RequestTemplate<T> {

    /**
     * Assigned during construction of this object, before any subclass constructor body runs.
     */
    private T header = ReflectionUtils.createHeader(this);
    /** 核心企业授信/保理申请书编号 */
    private String applyNo;
    /** ecm任务号 */
    private String ecmTaskId;
    /** 核心企业名称 */
    private String coreEntNm;
    /** 核心企业证件类型 */
    private String coreEntIdTp;
    /** 核心企业证件号码 */
    private String coreEntIdCd;
    /** 收款企业名称 */
    private String srcRcvbNm;
    /** 收款企业证件类型 */
    private String srcRcvbIdTp;
    /** 收款企业证件号码 */
    private String srcRcvbIdCd;
    /** 合同编号 */
    private String ctrId;
    /** 授信合同编号 */
    private String crStmLndCtrId;
    /** 授信金额 */
    private String loanAmt;
    /** 币种类型 */
    private String ccyType;
    /** 允许融资品种 */
    private String allowCreditVariety;
    /** 授信生效日期 */
    private String validFrom;
    /** 授信失效日期 */
    private String validTo;
    /** 保证金账号 */
    private String hdCgAcctNo;
    /** 保证金账户户名称 */
    private String hdCgAcctNm;
    /** 保证金凭证开户行行号 */
    private String hdCgBkNo;
    /** 保证金凭证开户行名称 */
    private String hdCgBkNm;
    /** 保证金凭证开户行标识 */
    private String hdCgBkFlag;
    /** 业务手续费 */
    private String svcFeeAmt;
    /** 收款人账户名 */
    private String payeeAcctNm;
    /** 收款人账号 */
    private String payeeAcctNo;
    /** 开户行标识 */
    private String payeeBkFlag;
    /** 收款开户行名称 */
    private String payeeBkNm;
    /** 收款开户行行号 */
    private String payeeBkNo;
    /** 资金用途 */
    private String fundPurpose;
    /** 委托支付合同明细 */
    private List<EntrustPayInfoItem> entrustPayInfo;
    /** 融资申请列表 */
    private List<RcvbInfoItem> rcvbInfo;
    /** 买卖合同信息 */
    private List<CtrInfoItem> ctrInfo;
    /** 应收账款流转信息 */
    private List<RcvbCrclInfoItem> rcvbCrclInfo;


    /**
     * Serialization is turned off on both overridden getters, so fastjson leaves the trade code
     * and header out of the JSON built from this body.
     */
    @Override
    @JSONField(serialize = false)
    public String getTradeCode() {
        return "SCFE18007";
    }

    /**
     * This explicit getter takes the place of the one Lombok would otherwise generate for header.
     */
    @Override
    @JSONField(serialize = false)
    public T getHeader() {
        return header;
    }
}
