/*
 * Pairs a User with a generic list of T entries. The list is read and written through getHosts and
 * setHosts, while toString labels it hostlists.
 */
package com.org.ifamily.vo;

import com.org.ifamily.entity.User;

import java.util.List;

public class UserHostVO<T> {
	
	private User user;
	private List<T> hostlists;
	
	public User getUser() {
		return user;
    }

	public void setUser(User user) {
		this.user = user;
    }
     
     public List<T> getHosts() {
         return hostlists;
     }
     
     public void setHosts(List<T> hosts) {
         this.hostlists = hosts;
    }

	@Override
	public String toString() {
		return "UserHostVO [user=" + user + ", hostlists=" + hostlists + "]";
	}
     
     
     
}
