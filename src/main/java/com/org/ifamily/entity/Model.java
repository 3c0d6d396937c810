/*
 * Holds one function module: an id, a name and a parentid. A module with a null or zero parentid
 * is a main module, and any other module sits under the module whose id it carries; Mainmodule
 * groups one main module with its children.
 */
package com.org.ifamily.entity;

import java.io.Serializable;

/**
 * 功能模块实体类
 */
public class Model implements Serializable {
	/**
	 * modelid: 模块ID
	 */
	private Integer modelid;
	/**
	 * modelname: 模块名称
	 */
	private String modelname;
	/**
	 * parentid: 上级模块ID，null或0为主模块
	 */
	private Integer parentid;
	
	public Integer getModelid() {
		return modelid;
	}
	public void setModelid(Integer modelid) {
		this.modelid = modelid;
	}
	
	public String getModelname() {
		return modelname;
	}
	public void setModelname(String modelname) {
		this.modelname = modelname;
	}
	
	public Integer getParentid() {
		return parentid;
	}
	public void setParentid(Integer parentid) {
		this.parentid = parentid;
	}
	
	@Override
	public String toString() {
		return new StringBuilder().append("Model [")
			.append("modelid=").append(modelid)
			.append(", modelname=").append(modelname)
			.append(", parentid=").append(parentid)
			.append("]").toString();
	}
}
