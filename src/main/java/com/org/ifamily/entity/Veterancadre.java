/*
 * Ties a hostnum to an adminid with free-text remarks. It has the same fields and types as
 * Operator, and toString prints each field, showing null for any unset one.
 */
package com.org.ifamily.entity;

import java.io.Serializable;

/**
 * 老干部管理实体类
 * 
 */
public class Veterancadre implements Serializable{
	private Long hostnum;
	private Integer adminid;
	private String remarks;
	public Long getHostnum() {
		return hostnum;
	}
	public void setHostnum(Long hostnum) {
		this.hostnum = hostnum;
	}
	public Integer getAdminid() {
		return adminid;
	}
	public void setAdminid(Integer adminid) {
		this.adminid = adminid;
	}
	public String getRemarks() {
		return remarks;
	}
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
	@Override
	public String toString() {
		return "Veterancadre [hostnum=" + hostnum + ", adminid=" + adminid
				+ ", remarks=" + remarks + "]";
	}
	
}
