/*
 * Holds an Admin and a list of Mainmodule entries with plain getters and setters; toString prints
 * both through their own toString.
 */
package com.org.ifamily.vo;

import com.org.ifamily.entity.Admin;

import java.util.List;

public class ModuleVO {
	
	private Admin admin;
	List<Mainmodule> list;
	public Admin getAdmin() {
		return admin;
	}
	public void setAdmin(Admin admin) {
		this.admin = admin;
	}
	public List<Mainmodule> getList() {
		return list;
	}
	public void setList(List<Mainmodule> list) {
		this.list = list;
	}
	@Override
	public String toString() {
		return "ModuleVO [admin=" + admin + ", list=" + list + "]";
	}

}
