/*
 * Exercises a host's blood pressure, step counts, temperature alerts, health record, life habits
 * and self-care score through their implement classes. Each test takes a fresh host number, adds
 * rows, updates one, checks counts and pages, then deletes by id and by host. The record-style
 * tests show the difference between updatewithnull, which writes null fields too, and
 * updatewithoutnull, which keeps stored values where the new object has null.
 */
package com.org.ifamily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.org.ifamily.conf.Wsurlconf;
import com.org.ifamily.entity.Bpressure;
import com.org.ifamily.entity.Healthrecord;
import com.org.ifamily.entity.Lifehabits;
import com.org.ifamily.entity.Passometer;
import com.org.ifamily.entity.Selfcare;
import com.org.ifamily.entity.Temperaturealert;
import com.org.ifamily.implement.Bpressureimpl;
import com.org.ifamily.implement.Healthrecordimpl;
import com.org.ifamily.implement.Lifehabitsimpl;
import com.org.ifamily.implement.Passometerimpl;
import com.org.ifamily.implement.Selfcareimpl;
import com.org.ifamily.implement.Temperaturealertimpl;

import java.util.Arrays;
import java.util.stream.Collectors;

import org.junit.Test;

/** Jobs 11, 12, 18 and 25 to 27: a host's readings and records. */
public class HealthTest extends ServiceTest {

	/**
	 * Builds an unsaved reading; ClientTest uses it as well.
	 */
	static Bpressure bpressure(long hostnum, int value) {
		Bpressure bpressure = new Bpressure();
		bpressure.setHostnum(hostnum);
		bpressure.setPressurevalue(value);
		return bpressure;
	}

	@Test
	public void bloodPressure() {
		long hostnum = newHostnum();
		Bpressureimpl impl = new Bpressureimpl();
		// The returned row is kept because it carries the id needed for the update and the delete
		// by id.
		Bpressure first = impl.add(bpressure(hostnum, 120));
		impl.add(bpressure(hostnum, 135));
		impl.add(bpressure(hostnum, 128));
		first.setPressurevalue(118);
		assertEquals(Integer.valueOf(118), impl.update(first).getPressurevalue());
		assertEquals(3, impl.queryamount(hostnum));
		// Offset 1 skips the first reading, leaving 135 and 128 in insertion order.
		assertEquals(Arrays.asList(135, 128), impl.querybypage(hostnum, 1, 5).stream()
				.map(Bpressure::getPressurevalue).collect(Collectors.toList()));
		assertTrue(impl.deletebyid(first.getId()));
		assertEquals(Arrays.asList(135, 128), impl.query(hostnum).stream()
				.map(Bpressure::getPressurevalue).collect(Collectors.toList()));
		assertTrue(impl.deletebyhostnum(hostnum));
		assertEquals(0, impl.queryamount(hostnum));
	}

	@Test
	public void pedometer() {
		long hostnum = newHostnum();
		Passometerimpl impl = new Passometerimpl();
		for (int steps : new int[] { 3000, 4500 }) {
			Passometer passometer = new Passometer();
			passometer.setHostnum(hostnum);
			passometer.setStepnum(steps);
			impl.add(passometer);
		}
		// Offset 1 with one row gives the second reading, 4500, which is then raised to 5000.
		Passometer second = impl.querybypage(hostnum, 1, 1).get(0);
		second.setStepnum(5000);
		impl.update(second);
		assertEquals(Arrays.asList(3000, 5000), impl.query(hostnum).stream()
				.map(Passometer::getStepnum).collect(Collectors.toList()));
		assertTrue(impl.deletebyid(second.getId()));
		assertEquals(1, impl.queryamount(hostnum));
		assertTrue(impl.deletebyhostnum(hostnum));
		// With nothing left for the host, a second delete reports false.
		assertFalse(impl.deletebyhostnum(hostnum));
	}

	@Test
	public void temperatureAlerts() {
		long hostnum = newHostnum();
		Temperaturealertimpl impl = new Temperaturealertimpl();
		Temperaturealert high = new Temperaturealert();
		high.setHostnum(hostnum);
		high.setTemperature(38.5f);
		high = impl.add(high);
		Temperaturealert low = new Temperaturealert();
		low.setHostnum(hostnum);
		low.setTemperature(2.5f);
		impl.add(low);
		high.setTemperature(39f);
		impl.update(high);
		assertEquals(2, impl.queryamount(hostnum));
		// Offset 0 with one row gives the high alert, now 39 after the update.
		assertEquals(Float.valueOf(39f), impl.querybypage(hostnum, 0, 1).get(0).getTemperature());
		assertTrue(impl.deletebyid(high.getId()));
		assertEquals(Float.valueOf(2.5f), impl.query(hostnum).get(0).getTemperature());
		assertTrue(impl.deletebyhostnum(hostnum));
		assertEquals(0, impl.query(hostnum).size());
	}

	@Test
	public void healthRecordClearsNullOnlyWithNull() {
		long hostnum = newHostnum();
		Healthrecordimpl impl = new Healthrecordimpl();
		Healthrecord record = new Healthrecord();
		record.setHostnum(hostnum);
		record.setBloodtype((byte) 1);
		record.setVision((byte) 2);
		// updatewithnull is what stores the first record for this host.
		impl.updatewithnull(record);
		Healthrecord change = new Healthrecord();
		change.setHostnum(hostnum);
		change.setVision((byte) 3);
		// change has no blood type, so updatewithoutnull leaves the stored 1 in place while
		// setting vision to 3.
		assertEquals(Byte.valueOf((byte) 1), impl.updatewithoutnull(change).getBloodtype());
		assertEquals(Byte.valueOf((byte) 3), impl.query(hostnum).getVision());
		change.setVision((byte) 4);
		// With updatewithnull the same null blood type overwrites the stored value.
		assertNull(impl.updatewithnull(change).getBloodtype());
		assertNull(impl.query(hostnum).getBloodtype());
		assertTrue(impl.delete(hostnum));
		assertNull(impl.query(hostnum));
	}

	@Test
	public void lifeHabits() {
		long hostnum = newHostnum();
		Lifehabitsimpl impl = new Lifehabitsimpl();
		Lifehabits habits = new Lifehabits();
		habits.setHostnum(hostnum);
		habits.setSmoke(true);
		habits.setSage(40);
		impl.updatewithnull(habits);
		habits.setSmoke(false);
		habits.setSage(null);
		// Sage is null, so the stored 40 survives while smoke becomes false.
		impl.updatewithoutnull(habits);
		assertEquals(Boolean.FALSE, impl.querybyhostnum(hostnum).getSmoke());
		assertEquals(Integer.valueOf(40), impl.querybyhostnum(hostnum).getSage());
		assertTrue(impl.delete(hostnum));
		assertNull(impl.querybyhostnum(hostnum));
	}

	@Test
	public void selfCare() throws Exception {
		long hostnum = newHostnum();
		Selfcareimpl impl = new Selfcareimpl();
		Selfcare care = new Selfcare();
		care.setHostnum(hostnum);
		care.setScore(80f);
		impl.updatewithnull(care);
		care.setScore(85f);
		impl.updatewithoutnull(care);
		assertEquals(Float.valueOf(85f), impl.query(hostnum).getScore());
		// Pointing the service at a closed port makes the delete return false rather than throw;
		// finally writes the returned URL back so the rest of the test reaches the service.
		String wsurl = pointAtClosedPort();
		try {
			assertFalse(impl.delete(hostnum));
		} finally {
			Wsurlconf.wsurl.setProperty("wsurl", wsurl);
		}
		// The delete succeeds once the URL is restored, showing the failed one removed nothing.
		assertTrue(impl.delete(hostnum));
		assertNull(impl.query(hostnum));
	}
}
