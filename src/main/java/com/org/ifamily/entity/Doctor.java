/*
 * Links a host number to a staff admin id with a free-text remark, as a serializable bean whose
 * setters store values unchecked.
 */
package com.org.ifamily.entity;

import java.io.Serializable;

public class Doctor implements Serializable {
	/**
	 * hostnum: 老人的入网号
	 */
	private Long hostnum;
	/**
	 * adminid: 医护人员的ID
	 */
	private Integer adminid;
	/**
	 * remarks: 备注
	 */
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
	
	/**
	 * Formats as Doctor [hostnum=100, adminid=5, remarks=null] when no remark was set, listing
	 * fields in declaration order.
	 */
	@Override
	public String toString() {
		return new StringBuilder().append("Doctor [")
			.append("hostnum=").append(hostnum)
			.append(", adminid=").append(adminid)
			.append(", remarks=").append(remarks)
			.append("]").toString();
	}
}
