/*
 * Runs the main flow end to end against the service and prints each result: register a user, add a
 * host for that user, upload one location and read back the latest.
 */
package com.org.ifamily;

import com.org.ifamily.device.Deviceimpl;
import com.org.ifamily.devicedto.UplocationDTO;
import com.org.ifamily.entity.Host;
import com.org.ifamily.entity.User;
import com.org.ifamily.implement.Hostimpl;
import com.org.ifamily.implement.Locationimpl;
import com.org.ifamily.implement.Userimpl;

/** Registers a user, adds a host for it, sends the host's location and reads it back. */
public class Example {
	public static void main(String[] args) {
		User user = new User();
		user.setUsername("zhangsan");
		user.setPassword("secret");
		user = new Userimpl().register(user);
		System.out.println(user);

		Host host = new Host();
		// The host number is a base plus the user id, e.g. user id 5 gives 13900000005, so each
		// registered user gets a different host.
		host.setHostnum(13900000000L + user.getUserid());
		host.setUserid(user.getUserid());
		host.setHostname("张大爷");
		System.out.println(new Hostimpl().add(host));

		UplocationDTO report = new UplocationDTO();
		report.setHostnum(host.getHostnum());
		report.setLat(30.27f);
		report.setLng(120.16f);
		new Deviceimpl().uplocation(report);
		System.out.println(new Locationimpl().querynearest(host.getHostnum()));
	}
}
