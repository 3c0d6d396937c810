/*
 * Pairs a button id with a host number as a key bean. Its fields are protected, so subclasses and
 * classes in this package can reach them without the accessors.
 */
package com.org.ifamily.entity;

public class CalltoKey {
	/**
	 * buttonid:按钮编号
	 */
	protected Integer buttonid;
	/**
	 * Hostnum:家庭主机入网号码
	 */
	protected Long hostnum;
	
	public Integer getButtonid() {
		return buttonid;
	}
	public void setButtonid(Integer buttonid) {
		this.buttonid = buttonid;
	}
	
	public Long getHostnum() {
		return hostnum;
	}
	public void setHostnum(Long hostnum) {
		this.hostnum = hostnum;
	}
	
	@Override
	public String toString() {
		return new StringBuilder().append("CalltoKey [")
			.append("buttonid=").append(buttonid)
			.append(", hostnum=").append(hostnum)
			.append("]").toString();
	}
}
