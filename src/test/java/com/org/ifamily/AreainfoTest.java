package com.org.ifamily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.org.ifamily.entity.Areainfo;
import com.org.ifamily.implement.Areainfoimpl;

import java.util.Arrays;
import java.util.stream.Collectors;

import org.junit.Test;

/** Job 8: an area's news. */
public class AreainfoTest extends ServiceTest {

	@Test
	public void areaNews() {
		long areaid = newHostnum();
		Areainfoimpl impl = new Areainfoimpl();
		Areainfo first = null;
		for (String theme : new String[] { "flu shots", "health talk", "outing" }) {
			Areainfo info = new Areainfo();
			info.setAreaid(areaid);
			info.setInfotheme(theme);
			info = impl.add(info);
			assertNotNull(info.getCreatetime());
			first = first == null ? info : first;
		}
		first.setInfotheme("free flu shots");
		impl.update(first);
		assertEquals(3, impl.queryacount(areaid));
		assertEquals(Arrays.asList("free flu shots", "health talk"), impl.querybypage(areaid, 0, 2)
				.stream().map(Areainfo::getInfotheme).collect(Collectors.toList()));
		assertTrue(impl.deletebyinfoid(first.getInfoid()));
		assertEquals(2, impl.query(areaid).size());
		assertTrue(impl.deletebyareaid(areaid));
		assertEquals(0, impl.queryacount(areaid));
	}
}
