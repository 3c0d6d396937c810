/*
 * Holds one administrator account: an integer id, a login name, a password and the Long id of the
 * area the admin manages; in the tests Adminimpl registers it, looks it up by name or area, and
 * changes the password only when the old one matches.
 */
package com.org.ifamily.entity;

import java.io.Serializable;

/**
 * 管理员实体类
 */
public class Admin implements Serializable {
	/**
	 * adminid: 管理员ID
	 */
	private Integer adminid;
	/**
	 * adminname: 登录名
	 */
	private String adminname;
	/**
	 * password: 密码
	 */
	private String password;
	/**
	 * areaid: 所管区域的ID
	 */
	private Long areaid;
	
	public Integer getAdminid() {
		return adminid;
	}
	public void setAdminid(Integer adminid) {
		this.adminid = adminid;
	}
	
	public String getAdminname() {
		return adminname;
	}
	public void setAdminname(String adminname) {
		this.adminname = adminname;
	}
	
	public String getPassword() {
		return password;
	}
	public void setPassword(String password) {
		this.password = password;
	}
	
	public Long getAreaid() {
		return areaid;
	}
	public void setAreaid(Long areaid) {
		this.areaid = areaid;
	}
	
	@Override
	public String toString() {
		// Prints every field in declared order, with nulls shown as null.
		return new StringBuilder().append("Admin [")
			.append("adminid=").append(adminid)
			.append(", adminname=").append(adminname)
			.append(", password=").append(password)
			.append(", areaid=").append(areaid)
			.append("]").toString();
	}
}
