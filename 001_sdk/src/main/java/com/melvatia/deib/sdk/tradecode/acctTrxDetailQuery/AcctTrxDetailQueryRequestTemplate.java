/*
 * Holds the fields of an account transaction detail query for fastjson to serialize as the request
 * body. The trade code and the header are excluded from serialization through @JSONField, so the
 * body carries only account, currency, dates and paging. Each concrete channel subclass fixes T,
 * the header type that ReflectionUtils builds when the object is constructed.
 */
package com.melvatia.deib.sdk.tradecode.acctTrxDetailQuery;

import com.alibaba.fastjson.annotation.JSONField;
import com.melvatia.deib.sdk.EnumUtil;
import com.melvatia.deib.sdk.Header;
import com.melvatia.deib.sdk.ReflectionUtils;
import com.melvatia.deib.sdk.RequestTemplate;
import com.melvatia.deib.sdk.common.CurrencyType;

/**
 * Abstract request for the account transaction detail query: the account, the period and the page
 * asked for. Shared by the E103 and P101 channels.
 */
public abstract class AcctTrxDetailQueryRequestTemplate<T extends Header> implements RequestTemplate<T> {
	/**
	 * Field initializers run before any subclass constructor body, so createHeader receives this
	 * object before subclass fields are set.
	 */
	private T header = ReflectionUtils.createHeader(this);
	/**
	 * 账号
	 */
	private String account;
	/**
	 * 币种
	 */
	private CurrencyType ccyType;
	/**
	 * 起始日期 yyyyMMdd
	 */
	private String startDate;
	/**
	 * 结束日期 yyyyMMdd
	 */
	private String endDate;
	/**
	 * 查询页码
	 */
	private String pageNum;
	/**
	 * 分页大小
	 */
	private String pageSize;

	public void setHeader(T header) {
		this.header = header;
	}

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public CurrencyType getCcyType() {
		return ccyType;
	}

	public void setCcyType(CurrencyType ccyType) {
		this.ccyType = ccyType;
	}

	/**
	 * fastjson uses this overload for the JSON key ccyType and resolves the code string through
	 * EnumUtil, for example "156" in the test to RMB; Java callers use the enum setter.
	 */
	@JSONField(name = "ccyType")
	public void setCcyType(String ccyTypeValue) {
		this.ccyType = EnumUtil.resolve(CurrencyType.class, ccyTypeValue);
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public String getPageNum() {
		return pageNum;
	}

	/**
	 * Page number and size are kept as strings and are not parsed or range-checked here.
	 */
	public void setPageNum(String pageNum) {
		this.pageNum = pageNum;
	}

	public String getPageSize() {
		return pageSize;
	}

	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}

	/**
	 * Left out of the JSON body; the test checks that the request path is built from this code.
	 */
	@Override
	@JSONField(serialize = false)
	public String getTradeCode() {
		return "acctTrxDetailQuery";
	}

	@Override
	@JSONField(serialize = false)
	public T getHeader() {
		return header;
	}
}
