/*
 * Tests a host's stored locations, its device settings, and its fall, SOS and silence alerts,
 * where each alert may point at a location by locid. The withlocation classes read alerts joined
 * with that location, so their lat and lng come from the location row and are null when the alert
 * has no locid. The last test points the service URL at a closed port and checks the fallbacks:
 * settings from Deviceconf and null for list queries, restoring the URL in finally.
 */
package com.org.ifamily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.org.ifamily.conf.Deviceconf;
import com.org.ifamily.conf.Wsurlconf;
import com.org.ifamily.entity.Fallalert;
import com.org.ifamily.entity.Fallalertwithlocation;
import com.org.ifamily.entity.Location;
import com.org.ifamily.entity.Locsetting;
import com.org.ifamily.entity.Sliencealert;
import com.org.ifamily.entity.Sliencealertwithlocation;
import com.org.ifamily.entity.Sosalert;
import com.org.ifamily.entity.Sosalertwithlocation;
import com.org.ifamily.implement.Fallalertimpl;
import com.org.ifamily.implement.Fallalertwithlocationimpl;
import com.org.ifamily.implement.Locationimpl;
import com.org.ifamily.implement.Locsettingimpl;
import com.org.ifamily.implement.Oncereminderimpl;
import com.org.ifamily.implement.Sliencealertimpl;
import com.org.ifamily.implement.Sliencealertwithlocationimpl;
import com.org.ifamily.implement.Sosalertimpl;
import com.org.ifamily.implement.Sosalertwithlocationimpl;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

/** Jobs 13 to 17: a host's locations, device settings and alerts. */
public class LocationTest extends ServiceTest {
	Locationimpl locations = new Locationimpl();

	/**
	 * Stores a location with an explicit update time so time-range and nearest queries work on
	 * fixed data.
	 */
	Location location(long hostnum, float lat, float lng, String time) {
		Location location = new Location();
		location.setHostnum(hostnum);
		location.setLat(lat);
		location.setLng(lng);
		location.setUpdatetime(Timestamp.valueOf(time));
		return locations.add(location);
	}

	static List<Long> locids(List<Location> rows) {
		return rows.stream().map(Location::getLocid).collect(Collectors.toList());
	}

	@Test
	public void locations() {
		long hostnum = newHostnum();
		Location early = location(hostnum, 30.1f, 120.1f, "2026-12-01 08:00:00");
		Location noon = location(hostnum, 30.2f, 120.2f, "2026-12-01 12:00:00");
		Location late = location(hostnum, 30.3f, 120.3f, "2026-12-01 18:00:00");
		// The last location stored, at 18:00, is the nearest.
		assertEquals(late.getLocid(), locations.querynearest(hostnum).getLocid());
		Timestamp from = Timestamp.valueOf("2026-12-01 08:00:00");
		Timestamp to = Timestamp.valueOf("2026-12-01 12:00:00");
		// Both ends count: 08:00 and 12:00 fall inside, 18:00 does not, giving 2.
		assertEquals(2, locations.querybybetweentimeamount(hostnum, from, to));
		assertEquals(Arrays.asList(early.getLocid(), noon.getLocid()), locids(locations.querybybetweentime(hostnum, from, to)));
		// Offset 1 within the range skips early, leaving noon.
		assertEquals(Arrays.asList(noon.getLocid()), locids(locations.querybybetweentimebypage(hostnum, from, to, 1, 5)));
		assertEquals(3, locations.queryamount(hostnum));
		// Over all three rows, offset 2 leaves only late.
		assertEquals(Arrays.asList(late.getLocid()), locids(locations.querybypage(hostnum, 2, 5)));
		noon.setAddress("West Lake");
		assertEquals("West Lake", locations.update(noon).getAddress());
		assertTrue(locations.deletebyid(late.getLocid()));
		// With late gone, noon is the nearest, now carrying the address set by update.
		assertEquals("West Lake", locations.querynearest(hostnum).getAddress());
		assertTrue(locations.deletebyhostnum(hostnum));
		assertEquals(0, locations.query(hostnum).size());
	}

	@Test
	public void deviceSettings() {
		long first = newHostnum();
		long second = newHostnum();
		Locsettingimpl impl = new Locsettingimpl();
		for (long hostnum : new long[] { first, second }) {
			Locsetting setting = impl.getdeviceconf(hostnum);
			// The high temperature is derived from the host number so each host's write can be
			// told apart, e.g. a host number ending in 7 gives 37.
			setting.setHightemperature((int) (hostnum % 10) + 30);
			impl.updateDeviceconf(setting);
		}
		assertEquals(Integer.valueOf((int) (first % 10) + 30), impl.getdeviceconf(first).getHightemperature());
		assertEquals(Integer.valueOf((int) (second % 10) + 30), impl.getdeviceconf(second).getHightemperature());
		// A field never changed keeps its default from Deviceconf.
		assertEquals(Integer.valueOf(Deviceconf.wkp), impl.getdeviceconf(second).getWkp());
	}

	@Test
	public void fallAlerts() {
		long hostnum = newHostnum();
		Location home = location(hostnum, 30.25f, 120.15f, "2026-12-02 09:00:00");
		Fallalertimpl impl = new Fallalertimpl();
		Fallalert first = new Fallalert();
		first.setHostnum(hostnum);
		// The first alert is stored without a locid and linked to the location later through
		// update.
		first = impl.add(first);
		Fallalert second = new Fallalert();
		second.setHostnum(hostnum);
		second.setLocid(home.getLocid());
		impl.add(second);
		first.setLocid(home.getLocid());
		assertEquals(home.getLocid(), impl.update(first).getLocid());
		assertEquals(2, impl.queryamount(hostnum));
		assertEquals(2, impl.query(hostnum).size());
		Fallalertwithlocationimpl joined = new Fallalertwithlocationimpl();
		// Offset 1 in the joined view gives the second alert, whose lat and lng are those of home.
		Fallalertwithlocation alert = joined.querybypage(hostnum, 1, 5).get(0);
		assertEquals(Float.valueOf(30.25f), alert.getLat());
		assertEquals(Float.valueOf(120.15f), alert.getLng());
		assertEquals(2, joined.query(hostnum).size());
		assertEquals(2, joined.queryamount(hostnum));
		assertTrue(impl.deletebyid(first.getId()));
		assertEquals(1, impl.querybypage(hostnum, 0, 5).size());
		assertTrue(impl.deletebyhostnum(hostnum));
	}

	@Test
	public void sosAlerts() {
		long hostnum = newHostnum();
		Location park = location(hostnum, 31.5f, 121.5f, "2026-12-03 10:00:00");
		Sosalertimpl impl = new Sosalertimpl();
		Sosalert first = new Sosalert();
		first.setHostnum(hostnum);
		first.setLocid(park.getLocid());
		first = impl.add(first);
		Sosalert second = new Sosalert();
		second.setHostnum(hostnum);
		second.setLocid(park.getLocid());
		impl.add(second);
		assertEquals(2, impl.queryamount(hostnum));
		Sosalertwithlocationimpl joined = new Sosalertwithlocationimpl();
		Sosalertwithlocation alert = joined.query(hostnum).get(0);
		assertEquals(Float.valueOf(31.5f), alert.getLat());
		assertEquals(Float.valueOf(121.5f), alert.getLng());
		assertEquals(2, joined.queryamount(hostnum));
		assertEquals(1, joined.querybypage(hostnum, 1, 5).size());
		// Clearing the locid through update makes the joined row's lat null.
		first.setLocid(null);
		impl.update(first);
		assertNull(joined.query(hostnum).get(0).getLat());
		assertTrue(impl.deletebyid(first.getId()));
		assertEquals(1, impl.querybypage(hostnum, 0, 5).size());
		assertTrue(impl.deletebyhostnum(hostnum));
		assertEquals(0, impl.query(hostnum).size());
	}

	@Test
	public void silenceAlerts() {
		long hostnum = newHostnum();
		Location room = location(hostnum, 22.5f, 114.1f, "2026-12-04 03:00:00");
		Sliencealertimpl impl = new Sliencealertimpl();
		Sliencealert first = new Sliencealert();
		first.setHostnum(hostnum);
		first.setLocid(room.getLocid());
		first = impl.add(first);
		Sliencealert second = new Sliencealert();
		second.setHostnum(hostnum);
		second.setLocid(room.getLocid());
		impl.add(second);
		Sliencealertwithlocationimpl joined = new Sliencealertwithlocationimpl();
		Sliencealertwithlocation alert = joined.querybypage(hostnum, 1, 5).get(0);
		assertEquals(Float.valueOf(22.5f), alert.getLat());
		assertEquals(Float.valueOf(114.1f), alert.getLng());
		assertEquals(2, joined.query(hostnum).size());
		assertEquals(2, joined.queryamount(hostnum));
		assertEquals(2, impl.queryamount(hostnum));
		// update returns the same alert id it was given.
		assertEquals(first.getId(), impl.update(first).getId());
		assertTrue(impl.deletebyid(first.getId()));
		assertEquals(1, impl.querybypage(hostnum, 0, 5).size());
		assertTrue(impl.deletebyhostnum(hostnum));
		assertEquals(0, impl.query(hostnum).size());
	}

	@Test
	public void unreachableServiceGivesDeviceconfAndNulls() throws Exception {
		// With the service unreachable, getdeviceconf still returns a setting filled from
		// Deviceconf with the requested host number, while list queries return null instead of an
		// empty list.
		String wsurl = pointAtClosedPort();
		try {
			Locsetting setting = new Locsettingimpl().getdeviceconf(77);
			assertEquals(Long.valueOf(77), setting.getHostnum());
			assertEquals(Integer.valueOf(Deviceconf.wkp), setting.getWkp());
			assertEquals(Integer.valueOf(Deviceconf.sliencestarttime), setting.getSliencestarttime());
			assertEquals(Integer.valueOf(Deviceconf.slienceendtime), setting.getSlienceendtime());
			assertEquals(Integer.valueOf(Deviceconf.slienceinterval), setting.getSlienceinterval());
			assertEquals(Integer.valueOf(Deviceconf.hightemperature), setting.getHightemperature());
			assertEquals(Integer.valueOf(Deviceconf.lowtemperature), setting.getLowtemperature());
			assertNull(locations.query(77));
			assertNull(new Fallalertwithlocationimpl().query(77));
			assertNull(new Oncereminderimpl().querywithunoverdue(77));
		} finally {
			// Writing the saved URL back lets later tests reach the service even if an assertion
			// fails.
			Wsurlconf.wsurl.setProperty("wsurl", wsurl);
		}
	}
}
