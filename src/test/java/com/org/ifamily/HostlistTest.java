/*
 * Covers the per-host lists (one-touch call numbers, electronic fences, diseases, chosen services)
 * and the disease and service catalogues they refer to. Each list is written whole through update
 * with a VO holding the host number and the items; a later update replaces the stored list rather
 * than merging, and delete by host removes it. Catalogue tests add rows, note their ids and clean
 * them up, comparing against the count found at the start because the catalogue is shared.
 */
package com.org.ifamily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.org.ifamily.entity.Callto;
import com.org.ifamily.entity.DiseaseofhostKey;
import com.org.ifamily.entity.Electronicfence;
import com.org.ifamily.entity.HostsetserviceKey;
import com.org.ifamily.entity.Serviceset;
import com.org.ifamily.entity.Typedisease;
import com.org.ifamily.implement.Calltoimpl;
import com.org.ifamily.implement.DiseaseofhostKeyimpl;
import com.org.ifamily.implement.Electronicfenceimpl;
import com.org.ifamily.implement.HostsetserviceKeyimpl;
import com.org.ifamily.implement.Servicesetimpl;
import com.org.ifamily.implement.Typediseaseimpl;
import com.org.ifamily.vo.CalltoVO;
import com.org.ifamily.vo.DiseaseofhostVO;
import com.org.ifamily.vo.ElectronicfenceVO;
import com.org.ifamily.vo.HostsetserviceVO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

/** Jobs 22 to 24 and 28: the lists kept per host, and the catalogues they draw on. */
public class HostlistTest extends ServiceTest {
	Calltoimpl calltos = new Calltoimpl();

	/**
	 * Stores the given numbers as the host's whole call list and returns what update gives back;
	 * DeviceTest reuses it to set up numbers.
	 */
	static CalltoVO<Callto> calls(long hostnum, String... phonenums) {
		List<Callto> list = new ArrayList<Callto>();
		for (String phonenum : phonenums) {
			Callto callto = new Callto();
			// Button ids follow list position from 1, e.g. the third number gets button 3.
			callto.setButtonid(list.size() + 1);
			callto.setPhonenum(phonenum);
			list.add(callto);
		}
		CalltoVO<Callto> vo = new CalltoVO<Callto>();
		vo.setHostnum(hostnum);
		vo.setCalltolists(list);
		return new Calltoimpl().update(vo);
	}

	static List<String> phonenums(List<Callto> calls) {
		return calls.stream().map(Callto::getPhonenum).collect(Collectors.toList());
	}

	@Test
	public void oneTouchCallNumbers() {
		long hostnum = newHostnum();
		long neighbour = newHostnum();
		calls(hostnum, "110", "120", "13900000000");
		calls(neighbour, "119");
		// The second call replaces the three earlier numbers: only 120 and 13911111111 remain.
		CalltoVO<Callto> stored = calls(hostnum, "120", "13911111111");
		// Entries come back carrying the host number although the helper never set it on them.
		assertEquals(Arrays.asList(Long.valueOf(hostnum), Long.valueOf(hostnum)), stored.getCalltolists().stream()
				.map(Callto::getHostnum).collect(Collectors.toList()));
		assertEquals(Arrays.asList("120", "13911111111"), phonenums(calltos.query(hostnum)));
		// Writing one host's list leaves the neighbour's untouched.
		assertEquals(Arrays.asList("119"), phonenums(calltos.query(neighbour)));
		assertTrue(calltos.delete(hostnum));
		assertEquals(0, calltos.query(hostnum).size());
	}

	@Test
	public void electronicFences() {
		long hostnum = newHostnum();
		Electronicfenceimpl impl = new Electronicfenceimpl();
		List<Electronicfence> fences = new ArrayList<Electronicfence>();
		for (float radius : new float[] { 500f, 2000f }) {
			Electronicfence fence = new Electronicfence();
			fence.setOrder(fences.size() + 1);
			fence.setLat(30.27f);
			fence.setLng(120.16f);
			fence.setRadius(radius);
			fences.add(fence);
		}
		ElectronicfenceVO<Electronicfence> vo = new ElectronicfenceVO<Electronicfence>();
		vo.setHostnum(hostnum);
		vo.setElectronicfencelists(fences);
		assertEquals(2, impl.update(vo).getElectronicfencelists().size());
		// Removing the first fence and updating again leaves only the radius 2000 one, so update
		// replaces the stored fences.
		fences.remove(0);
		impl.update(vo);
		assertEquals(Arrays.asList(2000f), impl.query(hostnum).stream()
				.map(Electronicfence::getRadius).collect(Collectors.toList()));
		assertTrue(impl.delete(hostnum));
	}

	@Test
	public void diseasesOfAHost() {
		Typediseaseimpl types = new Typediseaseimpl();
		List<DiseaseofhostKey> keys = new ArrayList<DiseaseofhostKey>();
		for (String name : new String[] { "diabetes", "hypertension", "asthma" }) {
			Typedisease type = new Typedisease();
			type.setDiseasename(name);
			DiseaseofhostKey key = new DiseaseofhostKey();
			key.setDiseaseid(types.add(type).getDiseaseid());
			keys.add(key);
		}
		Typedisease asthma = types.query().stream()
				.filter(t -> t.getDiseaseid().equals(keys.get(2).getDiseaseid())).findFirst().get();
		asthma.setDiseasename("chronic asthma");
		assertEquals("chronic asthma", types.update(asthma).getDiseasename());
		// The deleted type's key is dropped too, so the host list below only refers to types that
		// still exist.
		assertTrue(types.delete(asthma.getDiseaseid()));
		keys.remove(2);

		long hostnum = newHostnum();
		DiseaseofhostKeyimpl impl = new DiseaseofhostKeyimpl();
		DiseaseofhostVO<DiseaseofhostKey> vo = new DiseaseofhostVO<DiseaseofhostKey>();
		vo.setHostnum(hostnum);
		vo.setList(keys);
		assertEquals(2, impl.update(vo).getList().size());
		// Disease ids come back in the order they were sent.
		assertEquals(keys.stream().map(DiseaseofhostKey::getDiseaseid).collect(Collectors.toList()),
				impl.query(hostnum).stream().map(DiseaseofhostKey::getDiseaseid).collect(Collectors.toList()));
		assertTrue(impl.delete(hostnum));
		assertEquals(0, impl.query(hostnum).size());
	}

	@Test
	public void serviceCatalogueAndAHostsServices() {
		Servicesetimpl catalogue = new Servicesetimpl();
		// The catalogue may already hold rows, so counts and offsets are measured from this
		// starting count.
		int count = catalogue.queryacount();
		List<HostsetserviceKey> keys = new ArrayList<HostsetserviceKey>();
		for (String name : new String[] { "meals", "cleaning", "bathing" }) {
			Serviceset service = new Serviceset();
			service.setServicename(name);
			HostsetserviceKey key = new HostsetserviceKey();
			key.setServiceid(catalogue.add(service).getServiceid());
			keys.add(key);
		}
		assertEquals(count + 3, catalogue.query().size());
		// Offset count + 2 points at the third new service, bathing, as new rows come after the
		// existing ones.
		Serviceset bathing = catalogue.query(count + 2, 5).get(0);
		bathing.setServicename("assisted bathing");
		assertEquals("assisted bathing", catalogue.update(bathing).getServicename());

		long hostnum = newHostnum();
		HostsetserviceKeyimpl impl = new HostsetserviceKeyimpl();
		HostsetserviceVO<HostsetserviceKey> vo = new HostsetserviceVO<HostsetserviceKey>();
		vo.setHostnum(hostnum);
		vo.setList(keys.subList(0, 2));
		assertEquals(2, impl.update(vo).getList().size());
		assertEquals(keys.get(1).getServiceid(), impl.query(hostnum).get(1).getServiceid());
		assertTrue(impl.delete(hostnum));

		assertTrue(catalogue.delete(keys.get(0).getServiceid()));
		// deletebylist returns how many rows it removed.
		assertEquals(2, catalogue.deletebylist(Arrays.asList(keys.get(1).getServiceid(), keys.get(2).getServiceid())));
		assertEquals(count, catalogue.queryacount());
	}

	@Test
	public void deletesOfMissingRows() {
		long hostnum = newHostnum();
		// Deleting a list the host never had reports false for each kind.
		assertFalse(calltos.delete(hostnum));
		assertFalse(new Electronicfenceimpl().delete(hostnum));
		assertFalse(new DiseaseofhostKeyimpl().delete(hostnum));
		assertFalse(new HostsetserviceKeyimpl().delete(hostnum));
		Servicesetimpl catalogue = new Servicesetimpl();
		Serviceset service = new Serviceset();
		service.setServicename("laundry");
		int serviceid = catalogue.add(service).getServiceid();
		// -1 matches no service, so only the real id counts, giving 1.
		assertEquals(1, catalogue.deletebylist(Arrays.asList(serviceid, -1)));
	}
}
