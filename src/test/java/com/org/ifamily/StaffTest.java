/*
 * Checks the doctor, operator and veteran cadre services in the same way. Each test takes a new
 * staff id and two new hosts, links the staff member to both hosts, and updates the remarks of the
 * first link. It then asserts the count, list and page queries by staff id and the joined queries
 * that add each host's name to the link. Last, it deletes by host number and then by staff id,
 * which should answer how many rows it removed. A final test expects deletes by an id with no rows
 * to answer 0.
 */
package com.org.ifamily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.org.ifamily.entity.Doctor;
import com.org.ifamily.entity.Doctorwithhost;
import com.org.ifamily.entity.Operator;
import com.org.ifamily.entity.Operatorwithhost;
import com.org.ifamily.entity.Veterancadre;
import com.org.ifamily.entity.Veterancadrewithhost;
import com.org.ifamily.implement.Doctorimpl;
import com.org.ifamily.implement.Doctorwithhostimpl;
import com.org.ifamily.implement.Hostimpl;
import com.org.ifamily.implement.Operatorimpl;
import com.org.ifamily.implement.Operatorwithhostimpl;
import com.org.ifamily.implement.Veterancadreimpl;
import com.org.ifamily.implement.Veterancadrewithhostimpl;

import java.util.Arrays;
import java.util.stream.Collectors;

import org.junit.Test;

/** Jobs 29 to 31: the doctors, operators and veteran cadres who look after hosts. */
public class StaffTest extends ServiceTest {
	/**
	 * Staff ids are handed out by pre-incrementing this, so the first test to run gets 5001 and
	 * each later test gets a higher id.
	 */
	static int adminid = 5000;

	/** Two new hosts, named after the staff member's job. */
	static long[] hosts(String job) {
		// Fresh host numbers keep each test's rows apart from those of the other tests.
		long[] hostnums = { newHostnum(), newHostnum() };
		for (int i = 0; i < 2; i++) {
			// Each host is named after the job plus its index, so hosts("doctor") gives doctor0
			// and doctor1, the names the joined queries are checked against.
			new Hostimpl().add(AccountTest.host(hostnums[i], 1, 1, job + i));
		}
		return hostnums;
	}

	@Test
	public void doctors() {
		int doctorid = ++adminid;
		long[] hostnums = hosts("doctor");
		Doctorimpl impl = new Doctorimpl();
		for (long hostnum : hostnums) {
			Doctor doctor = new Doctor();
			doctor.setHostnum(hostnum);
			doctor.setAdminid(doctorid);
			impl.add(doctor);
		}
		// Changes only the remarks of the first host's link, which the joined query must then
		// show.
		Doctor first = impl.querybyhostnum(hostnums[0]);
		first.setRemarks("weekly visit");
		impl.update(first);
		assertEquals(2, impl.querybydoctoridamount(doctorid));
		assertEquals(2, impl.querybydoctorid(doctorid).size());
		// With two links, the test expects the first row of this page to belong to the second
		// host.
		assertEquals(Long.valueOf(hostnums[1]), impl.doctorquerybydoctoridbypage(doctorid, 1, 5).get(0).getHostnum());
		// The first joined row should carry both the host's name and the remarks set by the update
		// above.
		Doctorwithhost joined = new Doctorwithhostimpl().query(doctorid).get(0);
		assertEquals("doctor0", joined.getHostname());
		assertEquals("weekly visit", joined.getRemarks());
		assertEquals("doctor1", new Doctorwithhostimpl().querybypage(doctorid, 1, 5).get(0).getHostname());
		// Once the first host's link is gone, only one row remains, so deleting by the staff id
		// should answer 1.
		assertTrue(impl.deletebyhostnum(hostnums[0]));
		assertEquals(1, impl.deletebydoctorid(doctorid));
	}

	@Test
	public void operators() {
		int operatorid = ++adminid;
		long[] hostnums = hosts("operator");
		Operatorimpl impl = new Operatorimpl();
		for (long hostnum : hostnums) {
			Operator operator = new Operator();
			operator.setHostnum(hostnum);
			operator.setAdminid(operatorid);
			impl.add(operator);
		}
		Operator first = impl.querybyhostnum(hostnums[0]);
		first.setRemarks("calls daily");
		impl.update(first);
		assertEquals(2, impl.querybyoperatoridamount(operatorid));
		assertEquals(2, impl.querybyoperatorid(operatorid).size());
		assertEquals(Long.valueOf(hostnums[1]), impl.operatorquerybyoperatoridbypage(operatorid, 1, 5).get(0).getHostnum());
		Operatorwithhost joined = new Operatorwithhostimpl().query(operatorid).get(0);
		assertEquals("operator0", joined.getHostname());
		assertEquals("calls daily", joined.getRemarks());
		assertEquals("operator1", new Operatorwithhostimpl().querybypage(operatorid, 1, 5).get(0).getHostname());
		assertTrue(impl.deletebyhostnum(hostnums[0]));
		assertEquals(1, impl.deletebyoperatorid(operatorid));
	}

	@Test
	public void veteranCadres() {
		int cadreid = ++adminid;
		long[] hostnums = hosts("cadre");
		Veterancadreimpl impl = new Veterancadreimpl();
		for (long hostnum : hostnums) {
			Veterancadre cadre = new Veterancadre();
			cadre.setHostnum(hostnum);
			cadre.setAdminid(cadreid);
			impl.add(cadre);
		}
		Veterancadre first = impl.querybyhostnum(hostnums[0]);
		first.setRemarks("retired officer");
		impl.update(first);
		assertEquals(2, impl.querybyveterancadreidamount(cadreid));
		assertEquals(2, impl.querybyveterancadreid(cadreid).size());
		assertEquals(Long.valueOf(hostnums[1]), impl.veterancadrequerybyveterancadreidbypage(cadreid, 1, 5).get(0).getHostnum());
		Veterancadrewithhost joined = new Veterancadrewithhostimpl().query(cadreid).get(0);
		assertEquals("cadre0", joined.getHostname());
		assertEquals("retired officer", joined.getRemarks());
		assertEquals(Arrays.asList("cadre1"), new Veterancadrewithhostimpl().querybypage(cadreid, 1, 5)
				.stream().map(Veterancadrewithhost::getHostname).collect(Collectors.toList()));
		assertTrue(impl.deletebyhostnum(hostnums[0]));
		assertEquals(1, impl.deletebyveterancadreid(cadreid));
	}

	@Test
	public void deletesByAnAdminWithNoRowsAnswerZero() {
		// Staff ids count up from 5000, so -1 is never handed out and no row can match it.
		assertEquals(0, new Doctorimpl().deletebydoctorid(-1));
		assertEquals(0, new Operatorimpl().deletebyoperatorid(-1));
		assertEquals(0, new Veterancadreimpl().deletebyveterancadreid(-1));
	}
}
