/*
 * Groups one main module with the list of its child modules; the tests find an entry by the main
 * module's id and read the children's ids from its list, which stays null if never set.
 */
package com.org.ifamily.vo;

import com.org.ifamily.entity.Model;
import java.util.List;

/**
 * 一个主模块及其子模块
 */
public class Mainmodule {
	/**
	 * model: 主模块
	 */
	private Model model;
	/**
	 * list: 子模块
	 */
	private List<Model> list;
	
	public Model getModel() {
		return model;
	}
	public void setModel(Model model) {
		this.model = model;
	}
	
	public List<Model> getList() {
		return list;
	}
	public void setList(List<Model> list) {
		this.list = list;
	}
	
	@Override
	public String toString() {
		return new StringBuilder().append("Mainmodule [")
			.append("model=").append(model)
			.append(", list=").append(list)
			.append("]").toString();
	}
}
