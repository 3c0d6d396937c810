/*
 * Holds one role as an id and a name; in the tests Roleimpl.add hands back the role with its id
 * set, update returns the changed row, and a second delete of the same id returns false.
 */
package com.org.ifamily.entity;

import java.io.Serializable;

/**
 * 角色实体类
 */
public class Role implements Serializable {
	/**
	 * roleid: 角色ID
	 */
	private Integer roleid;
	/**
	 * rolename: 角色名称
	 */
	private String rolename;
	
	public Integer getRoleid() {
		return roleid;
	}
	public void setRoleid(Integer roleid) {
		this.roleid = roleid;
	}
	
	public String getRolename() {
		return rolename;
	}
	public void setRolename(String rolename) {
		this.rolename = rolename;
	}
	
	@Override
	public String toString() {
		return new StringBuilder().append("Role [")
			.append("roleid=").append(roleid)
			.append(", rolename=").append(rolename)
			.append("]").toString();
	}
}
