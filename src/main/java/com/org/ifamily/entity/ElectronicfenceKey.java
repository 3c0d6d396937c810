/*
 * Identifies one fence entry by a host number plus an integer order, as a serializable key bean
 * with plain accessors.
 */
package com.org.ifamily.entity;

import java.io.Serializable;

public class ElectronicfenceKey implements Serializable {
	/**
	 * hostnum: 老人的入网号
	 */
	private Long hostnum;
	/**
	 * order: 序号
	 */
	private Integer order;
	
	public Long getHostnum() {
		return hostnum;
	}
	public void setHostnum(Long hostnum) {
		this.hostnum = hostnum;
	}
	
	public Integer getOrder() {
		return order;
	}
	public void setOrder(Integer order) {
		this.order = order;
	}
	
	/**
	 * Prints as ElectronicfenceKey [hostnum=100, order=2] for those values.
	 */
	@Override
	public String toString() {
		return new StringBuilder().append("ElectronicfenceKey [")
			.append("hostnum=").append(hostnum)
			.append(", order=").append(order)
			.append("]").toString();
	}
}
