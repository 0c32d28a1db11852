/*
 * Holds the fields of a checkFileTransApply request, typed by a Header subclass T. The constructor
 * fills the header through ReflectionUtils, and setHeader can replace it later. getTradeCode and
 * getHeader carry JSONField(serialize = false), so fastjson leaves them out of the serialized body
 * while the business fields are written through their getters. notifyFlag can be set either
 * directly as the enum or from a raw string.
 */
package com.melvatia.deib.sdk.tradecode.p401.checkFileTransApply;

import com.alibaba.fastjson.annotation.JSONField;
import com.melvatia.deib.sdk.EnumUtil;
import com.melvatia.deib.sdk.Header;
import com.melvatia.deib.sdk.ReflectionUtils;
import com.melvatia.deib.sdk.RequestTemplate;
import com.melvatia.deib.sdk.tradecode.receiptFileTransApply.NotifyFlag;

public abstract class CheckFileTransApplyRequestTemplate<T extends Header> implements RequestTemplate<T> {

	private T header;
	
	private String mainAcctNo; 
	
	private String bizDate; 
	
	private String fileType; 
	
	private String applyNo; 
	
	private String corpFilePath; 
	
	private String corpFileName; 

	private NotifyFlag notifyFlag;
	
	public CheckFileTransApplyRequestTemplate() {
		// The header is built reflectively from the header type the subclass declares for T.
		header = ReflectionUtils.createHeader(this);
	}
	
	public String getFileType() {
		return fileType;
	}

	public void setFileType(String fileType) {
		this.fileType = fileType;
	}

	public void setHeader(T header) {
		this.header = header;
	}

	public String getMainAcctNo() {
		return mainAcctNo;
	}

	public void setMainAcctNo(String mainAcctNo) {
		this.mainAcctNo = mainAcctNo;
	}

	public String getBizDate() {
		return bizDate;
	}

	public void setBizDate(String bizDate) {
		this.bizDate = bizDate;
	}

	public String getApplyNo() {
		return applyNo;
	}

	public void setApplyNo(String applyNo) {
		this.applyNo = applyNo;
	}

	public String getCorpFilePath() {
		return corpFilePath;
	}

	public void setCorpFilePath(String corpFilePath) {
		this.corpFilePath = corpFilePath;
	}

	public String getCorpFileName() {
		return corpFileName;
	}

	public void setCorpFileName(String corpFileName) {
		this.corpFileName = corpFileName;
		}

	public NotifyFlag getNotifyFlag() {
		return notifyFlag;
	}

	public void setNotifyFlag(NotifyFlag notifyFlag) {
		this.notifyFlag = notifyFlag;
	}
	
	/**
	 * Two setNotifyFlag overloads exist; the JSONField name binds the incoming "notifyFlag" string
	 * to this one, which hands it to EnumUtil.resolve to get the NotifyFlag.
	 */
	@JSONField(name = "notifyFlag")
	public void setNotifyFlag(String notifyFlagValue) {
		this.notifyFlag = EnumUtil.resolve(NotifyFlag.class, notifyFlagValue);
	}

	/**
	 * The fixed code names the transaction in code, not in the JSON body.
	 */
	@Override
	@JSONField(serialize = false)
	public String getTradeCode() {
		return "checkFileTransApply";
	}
	
	@Override
	@JSONField(serialize = false)
	public T getHeader() {
		return header;
	}
	
}
