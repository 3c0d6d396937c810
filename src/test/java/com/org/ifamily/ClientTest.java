/*
 * Checks behaviour shared by the implement classes when they talk to the service: one object
 * serving several hosts, non-ASCII text surviving the round trip, and repeated calls not leaving
 * files open.
 */
package com.org.ifamily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.org.ifamily.entity.Bpressure;
import com.org.ifamily.entity.Host;
import com.org.ifamily.implement.Bpressureimpl;
import com.org.ifamily.implement.Hostimpl;

import org.junit.Test;

/** What every implement class rests on: the form it posts and the reply it reads. */
public class ClientTest extends ServiceTest {

	@Test
	public void oneObjectAnswersEachHostInTurn() {
		long first = newHostnum();
		long second = newHostnum();
		Bpressureimpl impl = new Bpressureimpl();
		impl.add(HealthTest.bpressure(first, 120));
		impl.add(HealthTest.bpressure(second, 140));
		// Each host's query sees only its own reading, although both went through one object.
		assertEquals(Integer.valueOf(120), impl.query(first).get(0).getPressurevalue());
		assertEquals(Integer.valueOf(140), impl.query(second).get(0).getPressurevalue());
	}

	@Test
	public void chineseNameComesBackUnchanged() {
		Host host = new Host();
		host.setHostnum(newHostnum());
		host.setHostname("张三");
		assertEquals("张三", new Hostimpl().add(host).getHostname());
		host.setHostname("李四");
		assertEquals("李四", new Hostimpl().updatewithoutnull(host).getHostname());
	}

	@Test
	public void formPostsLeaveNoConnectionOpen() {
		long hostnum = newHostnum();
		Hostimpl impl = new Hostimpl();
		impl.querybyhostnum(hostnum);
		// Counted after one warm-up call so one-time setup is not taken as a leak; thirty more
		// calls must add fewer than ten open files.
		long before = openFiles();
		for (int i = 0; i < 30; i++) {
			impl.querybyhostnum(hostnum);
		}
		assertTrue(openFiles() - before < 10);
	}
}
