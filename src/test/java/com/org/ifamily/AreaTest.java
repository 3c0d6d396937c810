/*
 * Drives the area tree, the county lookup and an area's news items through their implement classes
 * against the running service. Each test creates its own rows, then checks reads, paging, an
 * update and deletes in that order, so later assertions depend on earlier steps having stored
 * data.
 */
package com.org.ifamily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.org.ifamily.entity.Area;
import com.org.ifamily.entity.Areainfo;
import com.org.ifamily.implement.Areaimpl;
import com.org.ifamily.implement.Areainfoimpl;
import com.org.ifamily.implement.Countyinfoimpl;

import java.util.Arrays;
import java.util.stream.Collectors;

import org.junit.Test;

/** Jobs 6 to 8: areas, county info and an area's news. */
public class AreaTest extends ServiceTest {
	Areaimpl areas = new Areaimpl();

	/**
	 * Adds an area under the given parent (null for a root) and returns the stored row, whose area
	 * id the caller passes on as the next parent.
	 */
	Area area(Long parentid, String areaname) {
		Area area = new Area();
		area.setParentid(parentid);
		area.setAreaname(areaname);
		return areas.add(area);
	}

	@Test
	public void areas() {
		Area province = area(null, "江苏省");
		Area city = area(province.getAreaid(), "南京市");
		Area district = area(city.getAreaid(), "鼓楼区");
		area(city.getAreaid(), "玄武区");
		assertEquals("江苏省南京市鼓楼区", areas.getwholeaddress(district.getAreaid()));
		assertEquals("南京市", areas.querybyareaid(city.getAreaid()).getAreaname());
		assertEquals(2, areas.querybyparentidacount(city.getAreaid()));
		// The first number after the parent id acts as a row offset: with two children, starting
		// at 1 skips 鼓楼区 and leaves 玄武区 first.
		assertEquals("玄武区", areas.querybyparentidbypage(city.getAreaid(), 1, 5).get(0).getAreaname());
		district.setAreaname("秦淮区");
		assertEquals("秦淮区", areas.update(district).getAreaname());
		assertTrue(areas.delete(district.getAreaid().intValue()));
		assertEquals(Arrays.asList("玄武区"), areas.querybyparentid(city.getAreaid()).stream()
				.map(Area::getAreaname).collect(Collectors.toList()));
		// Once the area is gone, its full address is the empty string, not null.
		assertEquals("", areas.getwholeaddress(district.getAreaid()));
	}

	@Test
	public void countyInfo() {
		Countyinfoimpl counties = new Countyinfoimpl();
		assertEquals("杭州市", counties.querybyid(330100).getName());
		assertEquals(Arrays.asList("桐庐县", "淳安县"), counties.querybyparentid(330100).stream()
				.map(c -> c.getName()).collect(Collectors.toList()));
		assertEquals("浙江省杭州市淳安县", counties.getwholeaddress(330127));
		// An unknown county code also yields the empty string.
		assertEquals("", counties.getwholeaddress(999999));
	}

	@Test
	public void areaNews() {
		// A number from newHostnum serves as the area id; the counts below assume no other rows
		// share it.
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
		// Offset 0 with two rows gives the first two in insertion order, the first already
		// carrying its updated theme.
		assertEquals(Arrays.asList("free flu shots", "health talk"), impl.querybypage(areaid, 0, 2)
				.stream().map(Areainfo::getInfotheme).collect(Collectors.toList()));
		assertTrue(impl.deletebyinfoid(first.getInfoid()));
		assertEquals(2, impl.query(areaid).size());
		assertTrue(impl.deletebyareaid(areaid));
		assertEquals(0, impl.queryacount(areaid));
	}
}
