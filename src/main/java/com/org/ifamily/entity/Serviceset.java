/*
 * Holds one service item as an integer id and a name, with getters and setters that pass values
 * through unchanged; toString prints both fields and shows a null as null.
 */
package com.org.ifamily.entity;

import java.io.Serializable;

/**
 * 服务项目实体类
 */
public class Serviceset implements Serializable {
	/**
	 * serviceid: 服务ID
	 */
	private Integer serviceid;
	/**
	 * servicename: 服务名称
	 */
	private String servicename;
	
	public Integer getServiceid() {
		return serviceid;
	}
	public void setServiceid(Integer serviceid) {
		this.serviceid = serviceid;
	}
	
	public String getServicename() {
		return servicename;
	}
	public void setServicename(String servicename) {
		this.servicename = servicename;
	}
	
	@Override
	public String toString() {
		return new StringBuilder().append("Serviceset [")
			.append("serviceid=").append(serviceid)
			.append(", servicename=").append(servicename)
			.append("]").toString();
	}
}
