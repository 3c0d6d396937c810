/*
 * Pairs a modelid with a roleid. With no equals, hashCode or toString of its own, equality and
 * printing fall back to Object.
 */
package com.org.ifamily.entity;

import java.io.Serializable;

/**
 * 角色与模块对应实体类
 *
 */
public class RolemodelKey implements Serializable{
	private Integer modelid;
	private Integer roleid;
	public Integer getModelid() {
		return modelid;
	}
	public void setModelid(Integer modelid) {
		this.modelid = modelid;
	}
	public Integer getRoleid() {
		return roleid;
	}
	public void setRoleid(Integer roleid) {
		this.roleid = roleid;
	}
}
