/*
 * Holds one user account with an id, a name, a password, an activation code and a status that is 0
 * before activation and 1 after. In the tests Userimpl.register returns a user with status 0 and a
 * six-digit checkcode, activate with that name and code sets status to 1, and a wrong code leaves
 * it at 0.
 */
package com.org.ifamily.entity;

import java.io.Serializable;

/**
 * 用户实体类
 */
public class User implements Serializable {
	/**
	 * userid: 用户ID
	 */
	private Integer userid;
	/**
	 * username: 用户名
	 */
	private String username;
	/**
	 * password: 密码
	 */
	private String password;
	/**
	 * checkcode: 激活码
	 */
	private String checkcode;
	/**
	 * status: 0未激活，1已激活
	 */
	private Integer status;
	
	public Integer getUserid() {
		return userid;
	}
	public void setUserid(Integer userid) {
		this.userid = userid;
	}
	
	public String getUsername() {
		return username;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	
	public String getPassword() {
		return password;
	}
	public void setPassword(String password) {
		this.password = password;
	}
	
	public String getCheckcode() {
		return checkcode;
	}
	public void setCheckcode(String checkcode) {
		this.checkcode = checkcode;
	}
	
	public Integer getStatus() {
		return status;
	}
	public void setStatus(Integer status) {
		this.status = status;
	}
	
	@Override
	public String toString() {
		return new StringBuilder().append("User [")
			.append("userid=").append(userid)
			.append(", username=").append(username)
			.append(", password=").append(password)
			.append(", checkcode=").append(checkcode)
			.append(", status=").append(status)
			.append("]").toString();
	}
}
