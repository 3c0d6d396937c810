/*
 * Describes one node of an area tree: its own Long id, the id of its parent area and a display
 * name. Following parentid from an area leads to the area above it; the class only stores that
 * link and walks nothing itself.
 */
package com.org.ifamily.entity;

import java.io.Serializable;

/**
 * 区域实体类
 */
public class Area implements Serializable {
	/**
	 * areaid: 区域ID
	 */
	private Long areaid;
	/**
	 * parentid: 上级区域ID
	 */
	private Long parentid;
	/**
	 * areaname: 区域名称
	 */
	private String areaname;
	
	public Long getAreaid() {
		return areaid;
	}
	public void setAreaid(Long areaid) {
		this.areaid = areaid;
	}
	
	public Long getParentid() {
		return parentid;
	}
	public void setParentid(Long parentid) {
		this.parentid = parentid;
	}
	
	public String getAreaname() {
		return areaname;
	}
	public void setAreaname(String areaname) {
		this.areaname = areaname;
	}
	
	@Override
	public String toString() {
		return new StringBuilder().append("Area [")
			.append("areaid=").append(areaid)
			.append(", parentid=").append(parentid)
			.append(", areaname=").append(areaname)
			.append("]").toString();
	}
}
