/*
 * Pairs an actionid with a roleid. Without its own equals or hashCode, two instances with equal
 * ids are still unequal objects.
 */
package com.org.ifamily.entity;

import java.io.Serializable;

/**
 * 角色与权限相对应实体类
 *
 */
public class RoleactionKey implements Serializable{
	private Integer actionid;
	private Integer roleid;
	public Integer getActionid() {
		return actionid;
	}
	public void setActionid(Integer actionid) {
		this.actionid = actionid;
	}
	public Integer getRoleid() {
		return roleid;
	}
	public void setRoleid(Integer roleid) {
		this.roleid = roleid;
	}
}
