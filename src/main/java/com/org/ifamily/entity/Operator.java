/*
 * Ties a hostnum to an adminid with free-text remarks. It has the same three fields as
 * Veterancadre, and toString prints all three, showing null for any that is unset.
 */
package com.org.ifamily.entity;

import java.io.Serializable;

/**
 *操作员实体类
 *
 */
public class Operator implements Serializable{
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
		return "Operator [hostnum=" + hostnum + ", adminid=" + adminid
				+ ", remarks=" + remarks + "]";
	}
}
