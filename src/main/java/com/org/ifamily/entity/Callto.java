/*
 * Adds a phone number to the buttonid and hostnum held by CalltoKey, so one row maps a button of
 * one host to a number; toString reads the key fields through the inherited getters.
 */
package com.org.ifamily.entity;

import java.io.Serializable;

/**
 * 一键通讯号码实体类
 */
public class Callto extends CalltoKey implements Serializable {
	/**
	 * phonenum: 电话号码
	 */
	private String phonenum;
	
	public String getPhonenum() {
		return phonenum;
	}
	public void setPhonenum(String phonenum) {
		this.phonenum = phonenum;
	}
	
	@Override
	public String toString() {
		return new StringBuilder().append("Callto [")
			.append("buttonid=").append(getButtonid())
			.append(", hostnum=").append(getHostnum())
			.append(", phonenum=").append(phonenum)
			.append("]").toString();
	}
}
