/*
 * Tests the one-time, weekly and cycle reminder services, each under a fresh host number so that
 * its counts see only its own rows. Each test adds two reminders that differ in the one property a
 * filtered query checks, and asserts the filtered, counted and paged results. It then changes one
 * reminder with update, checks the filter again, and deletes one reminder by id and the rest by
 * host number.
 */
package com.org.ifamily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.org.ifamily.entity.Cyclereminder;
import com.org.ifamily.entity.Oncereminder;
import com.org.ifamily.entity.Weekreminder;
import com.org.ifamily.implement.Cyclereminderimpl;
import com.org.ifamily.implement.Oncereminderimpl;
import com.org.ifamily.implement.Weekreminderimpl;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.stream.Collectors;

import org.junit.Test;

/** Jobs 19 to 21: one-time, weekly and cycle reminders; overdue and unavailable ones are left out. */
public class ReminderTest extends ServiceTest {
	/**
	 * One day in milliseconds, 24 * 3600 * 1000 = 86,400,000, used to set remind times a day or
	 * two either side of now.
	 */
	static final long DAY = 24 * 3600 * 1000L;

	@Test
	public void oneTimeReminders() {
		long hostnum = newHostnum();
		Oncereminderimpl impl = new Oncereminderimpl();
		Oncereminder past = new Oncereminder();
		past.setHostnum(hostnum);
		past.setContent("take pills");
		past.setRemindtime(new Timestamp(System.currentTimeMillis() - DAY));
		// Keeps the reminder that add returns, because the test later passes it to update.
		past = impl.add(past);
		Oncereminder coming = new Oncereminder();
		coming.setHostnum(hostnum);
		coming.setContent("see the doctor");
		coming.setRemindtime(new Timestamp(System.currentTimeMillis() + DAY));
		coming = impl.add(coming);
		// Only the reminder due tomorrow should come back, since the one due yesterday is overdue.
		assertEquals(Arrays.asList(coming.getId()), impl.querywithunoverdue(hostnum).stream()
				.map(Oncereminder::getId).collect(Collectors.toList()));
		assertEquals(2, impl.queryamount(hostnum));
		// With two rows, the test expects the first row of this page to be the reminder added
		// second.
		assertEquals("see the doctor", impl.querybypage(hostnum, 1, 5).get(0).getContent());
		// Moving the past reminder two days ahead makes it no longer overdue, so both reminders
		// should now be listed.
		past.setRemindtime(new Timestamp(System.currentTimeMillis() + 2 * DAY));
		impl.update(past);
		assertEquals(2, impl.querywithunoverdue(hostnum).size());
		assertTrue(impl.deletebyid(coming.getId()));
		assertEquals(1, impl.query(hostnum).size());
		// Removes the host's remaining reminder, so the count falls to 0.
		assertTrue(impl.deletebyhostnum(hostnum));
		assertEquals(0, impl.queryamount(hostnum));
	}

	@Test
	public void weeklyReminders() {
		long hostnum = newHostnum();
		Weekreminderimpl impl = new Weekreminderimpl();
		Weekreminder monday = new Weekreminder();
		monday.setHostnum(hostnum);
		monday.setWeekday(1);
		monday.setAvailable(true);
		monday = impl.add(monday);
		Weekreminder friday = new Weekreminder();
		friday.setHostnum(hostnum);
		friday.setWeekday(5);
		friday.setAvailable(false);
		friday = impl.add(friday);
		// Only the Monday reminder is expected, because the weekday 5 reminder was added with
		// available false.
		assertEquals(Arrays.asList(1), impl.querywithavailable(hostnum).stream()
				.map(Weekreminder::getWeekday).collect(Collectors.toList()));
		assertEquals(2, impl.queryamount(hostnum));
		assertEquals(Integer.valueOf(5), impl.querybypage(hostnum, 1, 5).get(0).getWeekday());
		friday.setAvailable(true);
		impl.update(friday);
		// Once Friday is made available, both reminders pass the filter.
		assertEquals(2, impl.querywithavailable(hostnum).size());
		assertTrue(impl.deletebyid(monday.getId()));
		assertEquals(1, impl.query(hostnum).size());
		assertTrue(impl.deletebyhostnum(hostnum));
		assertEquals(0, impl.queryamount(hostnum));
	}

	@Test
	public void cycleReminders() {
		long hostnum = newHostnum();
		Cyclereminderimpl impl = new Cyclereminderimpl();
		Cyclereminder daily = new Cyclereminder();
		daily.setHostnum(hostnum);
		daily.setCycledays(1);
		daily.setAvailable(true);
		daily = impl.add(daily);
		Cyclereminder monthly = new Cyclereminder();
		monthly.setHostnum(hostnum);
		monthly.setCycledays(30);
		monthly.setAvailable(false);
		monthly = impl.add(monthly);
		assertEquals(Arrays.asList(1), impl.querywithavailable(hostnum).stream()
				.map(Cyclereminder::getCycledays).collect(Collectors.toList()));
		assertEquals(2, impl.queryamount(hostnum));
		assertEquals(Integer.valueOf(30), impl.querybypage(hostnum, 1, 5).get(0).getCycledays());
		daily.setAvailable(false);
		impl.update(daily);
		// With the daily reminder turned off as well, none of this host's reminders is available.
		assertEquals(0, impl.querywithavailable(hostnum).size());
		assertTrue(impl.deletebyid(monthly.getId()));
		assertEquals(1, impl.query(hostnum).size());
		assertTrue(impl.deletebyhostnum(hostnum));
		assertEquals(0, impl.queryamount(hostnum));
	}
}
