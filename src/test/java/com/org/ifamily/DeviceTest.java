/*
 * Feeds wristband reports through Deviceimpl and reads the stored rows back with the matching
 * implement classes, using separate host numbers so each query sees only one report. Also checks
 * that a report without a host number fails without storing anything, that uploads don't leave
 * files open, and that Locsetting defaults equal the values in the Deviceconf properties.
 */
package com.org.ifamily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.org.ifamily.conf.Deviceconf;
import com.org.ifamily.device.Deviceimpl;
import com.org.ifamily.devicedto.UplocationDTO;
import com.org.ifamily.entity.Fallalertwithlocation;
import com.org.ifamily.entity.Locsetting;
import com.org.ifamily.entity.Sosalertwithlocation;
import com.org.ifamily.implement.Fallalertwithlocationimpl;
import com.org.ifamily.implement.Locationimpl;
import com.org.ifamily.implement.Locsettingimpl;
import com.org.ifamily.implement.Sosalertwithlocationimpl;

import java.util.Arrays;
import java.util.stream.Collectors;

import org.junit.Test;

/** Jobs 32 and 33: a wristband's reports, and the settings read from the properties files. */
public class DeviceTest extends ServiceTest {
	Deviceimpl device = new Deviceimpl();

	/**
	 * Builds a location report; the same DTO shape serves location, fall and SOS uploads.
	 */
	static UplocationDTO report(Long hostnum, float lat, float lng) {
		UplocationDTO dto = new UplocationDTO();
		dto.setHostnum(hostnum);
		dto.setLat(lat);
		dto.setLng(lng);
		return dto;
	}

	@Test
	public void deviceReports() {
		long walker = newHostnum();
		long faller = newHostnum();
		long caller = newHostnum();
		assertTrue(device.uplocation(report(walker, 30.1f, 120.1f)));
		assertTrue(device.upfallalert(report(faller, 30.2f, 120.2f)));
		assertTrue(device.upsosalert(report(caller, 30.3f, 120.3f)));
		assertEquals(Float.valueOf(120.1f), new Locationimpl().querynearest(walker).getLng());
		Fallalertwithlocation fall = new Fallalertwithlocationimpl().query(faller).get(0);
		assertEquals(Arrays.asList(30.2f, 120.2f), Arrays.asList(fall.getLat(), fall.getLng()));
		Sosalertwithlocation sos = new Sosalertwithlocationimpl().query(caller).get(0);
		assertEquals(Arrays.asList(30.3f, 120.3f), Arrays.asList(sos.getLat(), sos.getLng()));
		HostlistTest.calls(caller, "120", "13900000000");
		// HostlistTest.calls stores the two numbers first; updatephonenum then hands them back in
		// button order.
		assertEquals(Arrays.asList("120", "13900000000"), HostlistTest.phonenums(device.updatephonenum(caller)));
	}

	@Test
	public void reportWithoutHostnumFailsAndStoresNothing() {
		long hostnum = newHostnum();
		Locationimpl locations = new Locationimpl();
		device.uplocation(report(hostnum, 1f, 1f));
		// Ids are expected to grow by one per stored location, so the id before and after the
		// failed reports shows whether they inserted a row.
		long before = locations.querynearest(hostnum).getLocid();
		assertFalse(device.uplocation(report(null, 2f, 2f)));
		assertFalse(device.upfallalert(report(null, 2f, 2f)));
		device.uplocation(report(hostnum, 3f, 3f));
		// before + 1 holds only if neither null-host report took an id.
		assertEquals(before + 1, locations.querynearest(hostnum).getLocid().longValue());
	}

	@Test
	public void reportsLeaveNoConnectionOpen() {
		long hostnum = newHostnum();
		device.uplocation(report(hostnum, 1f, 1f));
		// Baseline taken after a first upload so setup cost is not counted; thirty uploads must
		// add fewer than ten open files.
		long before = openFiles();
		for (int i = 0; i < 30; i++) {
			device.uplocation(report(hostnum, 1f, 1f));
		}
		assertTrue(openFiles() - before < 10);
	}

	@Test
	public void settingsComeFromDeviceconfProperties() {
		String[] keys = { "wkp", "sliencestarttime", "slienceendtime", "slienceinterval", "hightemperature", "lowtemperature" };
		// Filtering keeps only keys present in the properties, so equality with the full array
		// means every key is set.
		assertEquals(Arrays.asList(keys), Arrays.stream(keys)
				.filter(k -> Deviceconf.deviceconf.getProperty(k) != null).collect(Collectors.toList()));
		long hostnum = newHostnum();
		Locsetting setting = new Locsettingimpl().getdeviceconf(hostnum);
		assertEquals(Long.valueOf(hostnum), setting.getHostnum());
		// Each property is parsed as an Integer and compared with the setting fields in the same
		// order as keys, so a new host's setting matches the file.
		assertEquals(Arrays.stream(keys).map(k -> Integer.valueOf(Deviceconf.deviceconf.getProperty(k))).collect(Collectors.toList()),
				Arrays.asList(setting.getWkp(), setting.getSliencestarttime(), setting.getSlienceendtime(),
						setting.getSlienceinterval(), setting.getHightemperature(), setting.getLowtemperature()));
	}
}
