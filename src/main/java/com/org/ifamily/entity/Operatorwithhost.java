/*
 * Joins one operator admin with a host they manage into a flat row: adminid and remarks come from
 * the link, while hostnum, userid, areaid, idnumber, hostname and status repeat the Host fields.
 * Because it does not extend Host or implement Serializable, values copied into it change only
 * this object, and it cannot stand in for a Host.
 */
package com.org.ifamily.entity;

/**
 * 操作员与其所管老人的信息
 */
public class Operatorwithhost {
	/**
	 * adminid: 操作员的ID
	 */
	private Integer adminid;
	/**
	 * remarks: 备注
	 */
	private String remarks;
	/**
	 * hostnum: 老人的入网号
	 */
	private Long hostnum;
	/**
	 * userid: 所属用户的ID
	 */
	private Integer userid;
	/**
	 * areaid: 所在区域的ID
	 */
	private Long areaid;
	/**
	 * idnumber: 身份证号
	 */
	private String idnumber;
	/**
	 * hostname: 老人的姓名
	 */
	private String hostname;
	/**
	 * status: 状态
	 */
	private Integer status;
	
	/**
	 * adminid is an Integer like Admin's id, while hostnum and areaid are Longs as in Host, so
	 * passing a Long here does not compile.
	 */
	public Integer getAdminid() {
		return adminid;
	}
	public void setAdminid(Integer adminid) {
		this.adminid = adminid;
	}
	
	public String getRemarks() {
		return remarks;
	}
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
	
	public Long getHostnum() {
		return hostnum;
	}
	public void setHostnum(Long hostnum) {
		this.hostnum = hostnum;
	}
	
	public Integer getUserid() {
		return userid;
	}
	public void setUserid(Integer userid) {
		this.userid = userid;
	}
	
	public Long getAreaid() {
		return areaid;
	}
	public void setAreaid(Long areaid) {
		this.areaid = areaid;
	}
	
	public String getIdnumber() {
		return idnumber;
	}
	public void setIdnumber(String idnumber) {
		this.idnumber = idnumber;
	}
	
	public String getHostname() {
		return hostname;
	}
	public void setHostname(String hostname) {
		this.hostname = hostname;
	}
	
	public Integer getStatus() {
		return status;
	}
	public void setStatus(Integer status) {
		this.status = status;
	}
	
	@Override
	public String toString() {
		// Prints the link fields, then the host fields.
		return new StringBuilder().append("Operatorwithhost [")
			.append("adminid=").append(adminid)
			.append(", remarks=").append(remarks)
			.append(", hostnum=").append(hostnum)
			.append(", userid=").append(userid)
			.append(", areaid=").append(areaid)
			.append(", idnumber=").append(idnumber)
			.append(", hostname=").append(hostname)
			.append(", status=").append(status)
			.append("]").toString();
	}
}
