/*
 * Pairs a host number with a service id as a plain key bean; it is not Serializable and its
 * setters store values unchecked.
 */
package com.org.ifamily.entity;

public class HostsetserviceKey {
	/**
	 * hostnum: 家庭主机入网号码
	 */
	private Long hostnum;
	/**
	 * serviceid: 服务ID
	 */
	private Integer serviceid;
	
	public Long getHostnum() {
		return hostnum;
	}
	public void setHostnum(Long hostnum) {
		this.hostnum = hostnum;
	}
	
	public Integer getServiceid() {
		return serviceid;
	}
	public void setServiceid(Integer serviceid) {
		this.serviceid = serviceid;
	}
	
	/**
	 * Prints as HostsetserviceKey [hostnum=100, serviceid=4] for those values.
	 */
	@Override
	public String toString() {
		return new StringBuilder().append("HostsetserviceKey [")
			.append("hostnum=").append(hostnum)
			.append(", serviceid=").append(serviceid)
			.append("]").toString();
	}
}
