package com.org.ifamily;

import com.org.ifamily.conf.Wsurlconf;
import com.sun.management.UnixOperatingSystemMXBean;

import java.lang.management.ManagementFactory;
import java.net.ServerSocket;

import org.junit.BeforeClass;

import webservice.Standin;

/**
 * Starts the stand-in web service once, on the port of wsurl.properties, for all the tests; from
 * then on they call only the library's classes.
 */
public abstract class ServiceTest {
	private static Standin standin;
	private static long hostnum = 13800000000L;

	@BeforeClass
	public static synchronized void startService() throws Exception {
		if (standin == null) {
			standin = Standin.start(Standin.port());
		}
	}

	/** A host number that no other test has used. */
	protected static synchronized long newHostnum() {
		return ++hostnum;
	}

	/** Points the wsurl setting at a port where nothing listens; returns the setting it had. */
	protected static String pointAtClosedPort() throws Exception {
		String wsurl = Wsurlconf.wsurl.getProperty("wsurl");
		try (ServerSocket closed = new ServerSocket(0)) {
			Wsurlconf.wsurl.setProperty("wsurl", "localhost:" + closed.getLocalPort());
		}
		return wsurl;
	}

	/** How many files and sockets this JVM holds open. */
	protected static long openFiles() {
		return ((UnixOperatingSystemMXBean) ManagementFactory.getOperatingSystemMXBean()).getOpenFileDescriptorCount();
	}
}
