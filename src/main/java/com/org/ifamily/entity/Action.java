/*
 * Holds one permission row as an integer id and a name; in the tests the id is read from the
 * object that Actionimpl.add returns, and update keeps that id while the name changes.
 */
package com.org.ifamily.entity;

import java.io.Serializable;

/**
 * 权限实体类
 */
public class Action implements Serializable {
	/**
	 * actionid: 权限ID
	 */
	private Integer actionid;
	/**
	 * actionname: 权限名称
	 */
	private String actionname;
	
	public Integer getActionid() {
		return actionid;
	}
	public void setActionid(Integer actionid) {
		this.actionid = actionid;
	}
	
	public String getActionname() {
		return actionname;
	}
	public void setActionname(String actionname) {
		this.actionname = actionname;
	}
	
	@Override
	public String toString() {
		return new StringBuilder().append("Action [")
			.append("actionid=").append(actionid)
			.append(", actionname=").append(actionname)
			.append("]").toString();
	}
}
