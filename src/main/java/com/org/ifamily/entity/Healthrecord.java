/*
 * Holds a host's health profile as a serializable bean keyed by host number, with each attribute
 * stored as a Byte code. The bean gives the codes no meaning and checks none of them, so any value
 * from -128 to 127, or null when unset, is accepted.
 */
package com.org.ifamily.entity;

import java.io.Serializable;

public class Healthrecord implements Serializable {
	/**
	 * hostnum: 老人的入网号
	 */
	private Long hostnum;
	/**
	 * bloodtype: 血型
	 */
	private Byte bloodtype;
	/**
	 * pacemaker: 是否有安装心脏起搏器
	 */
	private Byte pacemaker;
	/**
	 * vision: 视觉能力
	 */
	private Byte vision;
	/**
	 * hearing: 听力功能
	 */
	private Byte hearing;
	/**
	 * memory: 记忆力
	 */
	private Byte memory;
	/**
	 * activestate: 体力状况
	 */
	private Byte activestate;
	/**
	 * medication: 药物
	 */
	private Byte medication;
	/**
	 * ohistory: 手术史
	 */
	private Byte ohistory;
	
	public Long getHostnum() {
		return hostnum;
	}
	public void setHostnum(Long hostnum) {
		this.hostnum = hostnum;
	}
	
	public Byte getBloodtype() {
		return bloodtype;
	}
	/**
	 * A boxed Byte lets an attribute stay null until it is recorded; unboxing a null one into a
	 * byte would throw NullPointerException.
	 */
	public void setBloodtype(Byte bloodtype) {
		this.bloodtype = bloodtype;
	}
	
	public Byte getPacemaker() {
		return pacemaker;
	}
	public void setPacemaker(Byte pacemaker) {
		this.pacemaker = pacemaker;
	}
	
	public Byte getVision() {
		return vision;
	}
	public void setVision(Byte vision) {
		this.vision = vision;
	}
	
	public Byte getHearing() {
		return hearing;
	}
	public void setHearing(Byte hearing) {
		this.hearing = hearing;
	}
	
	public Byte getMemory() {
		return memory;
	}
	public void setMemory(Byte memory) {
		this.memory = memory;
	}
	
	public Byte getActivestate() {
		return activestate;
	}
	public void setActivestate(Byte activestate) {
		this.activestate = activestate;
	}
	
	public Byte getMedication() {
		return medication;
	}
	public void setMedication(Byte medication) {
		this.medication = medication;
	}
	
	public Byte getOhistory() {
		return ohistory;
	}
	public void setOhistory(Byte ohistory) {
		this.ohistory = ohistory;
	}
	
	/**
	 * Prints all nine fields in declaration order, e.g. Healthrecord [hostnum=100, bloodtype=1,
	 * pacemaker=0, ...], with each Byte as its decimal value.
	 */
	@Override
	public String toString() {
		return new StringBuilder().append("Healthrecord [")
			.append("hostnum=").append(hostnum)
			.append(", bloodtype=").append(bloodtype)
			.append(", pacemaker=").append(pacemaker)
			.append(", vision=").append(vision)
			.append(", hearing=").append(hearing)
			.append(", memory=").append(memory)
			.append(", activestate=").append(activestate)
			.append(", medication=").append(medication)
			.append(", ohistory=").append(ohistory)
			.append("]").toString();
	}
}
