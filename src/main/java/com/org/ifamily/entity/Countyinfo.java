/*
 * Stores one administrative division: its code as a Long id, the code of the division above it,
 * and its name, so province, city and county rows form a tree through parentid. Getters and
 * setters pass values through unchanged.
 */
package com.org.ifamily.entity;

import java.io.Serializable;

/**
 * 省市县信息实体类
 */
public class Countyinfo implements Serializable {
	/**
	 * id: 行政区划代码
	 */
	private Long id;
	/**
	 * parentid: 上级的代码
	 */
	private Long parentid;
	/**
	 * name: 名称
	 */
	private String name;
	
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	
	public Long getParentid() {
		return parentid;
	}
	public void setParentid(Long parentid) {
		this.parentid = parentid;
	}
	
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	
	@Override
	public String toString() {
		return new StringBuilder().append("Countyinfo [")
			.append("id=").append(id)
			.append(", parentid=").append(parentid)
			.append(", name=").append(name)
			.append("]").toString();
	}
}
