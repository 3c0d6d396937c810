/*
 * Pairs one admin id with one role id and has no other field, so a link is identified by the pair
 * itself; the tests delete a link by passing a key that carries both ids.
 */
package com.org.ifamily.entity;

import java.io.Serializable;

/**
 * 管理员与角色相对应实体类
 */
public class AdminroleKey implements Serializable {
	/**
	 * adminid: 管理员ID
	 */
	private Integer adminid;
	/**
	 * roleid: 角色ID
	 */
	private Integer roleid;
	
	public Integer getAdminid() {
		return adminid;
	}
	public void setAdminid(Integer adminid) {
		this.adminid = adminid;
	}
	
	public Integer getRoleid() {
		return roleid;
	}
	public void setRoleid(Integer roleid) {
		this.roleid = roleid;
	}
	
	@Override
	public String toString() {
		return new StringBuilder().append("AdminroleKey [")
			.append("adminid=").append(adminid)
			.append(", roleid=").append(roleid)
			.append("]").toString();
	}
}
