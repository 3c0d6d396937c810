/*
 * Drives the admin, admin-role, user and host implementations through registration, lookup,
 * paging, password change, login and deletion. Tests take area ids and hostnums from newHostnum in
 * ServiceTest, so counts by area see only that test's rows. The admin and user helpers register
 * accounts with the password secret, and host builds an unsaved Host whose idnumber is ID followed
 * by its hostnum. The last two tests fix failure behaviour: wrong passwords and codes return null
 * or false and leave stored data as it was.
 */
package com.org.ifamily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.org.ifamily.entity.Admin;
import com.org.ifamily.entity.AdminroleKey;
import com.org.ifamily.entity.Host;
import com.org.ifamily.entity.Model;
import com.org.ifamily.entity.User;
import com.org.ifamily.implement.Adminimpl;
import com.org.ifamily.implement.Adminroleimpl;
import com.org.ifamily.implement.Hostimpl;
import com.org.ifamily.implement.Modelimpl;
import com.org.ifamily.implement.Userimpl;
import com.org.ifamily.vo.Mainmodule;
import com.org.ifamily.vo.ModuleVO;
import com.org.ifamily.vo.UserHostVO;

import java.util.Arrays;
import java.util.stream.Collectors;

import org.junit.Test;

/** Jobs 1, 2, 9 and 10: administrators, their roles, users and hosts. */
public class AccountTest extends ServiceTest {
	/**
	 * JUnit 4 creates a new test object for each test method, so each test gets its own instances.
	 */
	Adminimpl admins = new Adminimpl();
	Userimpl users = new Userimpl();
	Hostimpl hosts = new Hostimpl();

	Admin admin(String adminname, long areaid) {
		Admin admin = new Admin();
		admin.setAdminname(adminname);
		admin.setPassword("secret");
		admin.setAreaid(areaid);
		// Returns what register gives back, so callers get the assigned adminid.
		return admins.register(admin);
	}

	User user(String username) {
		User user = new User();
		user.setUsername(username);
		user.setPassword("secret");
		return users.register(user);
	}

	/**
	 * Static and free of side effects: the returned Host is stored only once it is passed to
	 * hosts.add.
	 */
	static Host host(long hostnum, int userid, long areaid, String hostname) {
		Host host = new Host();
		host.setHostnum(hostnum);
		host.setUserid(userid);
		host.setAreaid(areaid);
		host.setIdnumber("ID" + hostnum);
		host.setHostname(hostname);
		return host;
	}

	@Test
	public void adminAccounts() {
		// A fresh hostnum serves as an area id no other test uses, so exactly wang and zhao are
		// counted below.
		long areaid = newHostnum();
		Admin wang = admin("wang", areaid);
		Admin zhao = admin("zhao", areaid);
		assertTrue(admins.adminnameexist("zhao"));
		assertEquals(zhao.getAdminid(), admins.querybyadminname("zhao").getAdminid());
		assertEquals(2, admins.querybyareaidacount(areaid));
		// The last two arguments act as a zero-based row offset and a row limit: with wang then
		// zhao in the area, offset 1 skips wang and returns zhao.
		assertEquals("zhao", admins.querybyareaidbypage(areaid, 1, 5).get(0).getAdminname());
		// changepassword needs the current password; the wrong-password test shows it returns
		// false and changes nothing otherwise.
		assertTrue(admins.changepassword(wang.getAdminid(), "secret", "better"));
		// The third argument is an address string, here the IPv6 loopback ::1.
		assertEquals(wang.getAdminid(), admins.loginwithreadmin("wang", "better", "::1").getAdminid());
		// updatewithoutnull skips null fields, so clearing the password on the object leaves the
		// stored secret in place.
		zhao.setPassword(null);
		admins.updatewithoutnull(zhao);
		assertEquals("secret", admins.query(zhao.getAdminid()).getPassword());

		Modelimpl models = new Modelimpl();
		Model care = new Model();
		care.setModelname("care");
		care = models.add(care);
		Model alerts = new Model();
		alerts.setModelname("alerts");
		alerts.setParentid(care.getModelid());
		alerts = models.add(alerts);
		// Returns the admin together with the module tree; since alerts has care's id as parentid,
		// it must appear in care's child list.
		ModuleVO modules = admins.loginreturnmodule("wang", "better", "::1");
		assertEquals(wang.getAdminid(), modules.getAdmin().getAdminid());
		Integer careid = care.getModelid();
		Mainmodule main = modules.getList().stream()
				.filter(m -> m.getModel().getModelid().equals(careid)).findFirst().get();
		assertEquals(Arrays.asList(alerts.getModelid()),
				main.getList().stream().map(Model::getModelid).collect(Collectors.toList()));

		// delete on a list returns the number of rows removed.
		assertEquals(2, admins.delete(Arrays.asList(wang.getAdminid(), zhao.getAdminid())));
		assertEquals(0, admins.querybyareaid(areaid).size());
	}

	@Test
	public void adminRoles() {
		long areaid = newHostnum();
		Admin nurse = admin("nurse", areaid);
		Admin clerk = admin("clerk", areaid);
		Adminroleimpl roles = new Adminroleimpl();
		// Nurse gets roles 7 and 8 and clerk gets 8, giving three links; no Role rows are created
		// for these ids.
		for (int[] pair : new int[][] { { nurse.getAdminid(), 7 }, { nurse.getAdminid(), 8 }, { clerk.getAdminid(), 8 } }) {
			AdminroleKey key = new AdminroleKey();
			key.setAdminid(pair[0]);
			key.setRoleid(pair[1]);
			roles.add(key);
		}
		// queryall returns every link in the table, so this expects no links left by other tests.
		assertEquals(3, roles.queryall().size());
		assertEquals(2, roles.querybiadminid(nurse.getAdminid()).size());
		assertEquals(2, roles.querybyroleid(8).size());
		// The role id comes first, then the area id; only nurse holds role 7 in this area.
		assertEquals(1, admins.querybyareaidandroleidacount(7, areaid));
		assertEquals(clerk.getAdminid(), admins.querybyareaidandroleidbypage(8, areaid, 1, 5).get(0).getAdminid());
		AdminroleKey key = new AdminroleKey();
		key.setAdminid(nurse.getAdminid());
		key.setRoleid(8);
		// Deleting a link needs both ids; afterwards only clerk holds role 8 in the area.
		assertTrue(roles.delete(key));
		assertEquals(1, admins.querybyareaidandroleidacount(8, areaid));
		assertEquals(Arrays.asList(7), roles.querybiadminid(nurse.getAdminid()).stream()
				.map(AdminroleKey::getRoleid).collect(Collectors.toList()));
	}

	@Test
	public void users() {
		// Later checks are relative to this count, so existing users do not matter.
		int count = users.queryacount();
		User zhang = user("zhang");
		User li = user("li");
		assertEquals(Integer.valueOf(0), zhang.getStatus());
		// A fresh user has status 0 and a six-digit checkcode.
		assertTrue(zhang.getCheckcode().matches("[0-9]{6}"));
		assertTrue(users.activate("zhang", zhang.getCheckcode()));
		assertEquals(Integer.valueOf(1), users.querybyuserid(zhang.getUserid()).getStatus());
		assertTrue(users.usernameexist("li"));
		assertTrue(users.changepassword(li.getUserid(), "secret", "better"));
		assertEquals(li.getUserid(), users.loginwithreuser("li", "better", "::1").getUserid());
		assertEquals(count + 2, users.queryacount());
		// Offset count+1 skips every earlier user and zhang: with 10 users before, zhang sits at
		// offset 10 and li at 11, the first row returned.
		assertEquals("li", users.queryallbypage(count + 1, 5).get(0).getUsername());
		// Area 1 is arbitrary here; these hosts are tied to zhang by userid.
		hosts.add(host(newHostnum(), zhang.getUserid(), 1, "zhang's father"));
		hosts.add(host(newHostnum(), zhang.getUserid(), 1, "zhang's mother"));
		// Returns the user with their hosts, expected in the order they were added.
		UserHostVO<Host> login = users.loginwithrehost("zhang", "secret", "::1");
		assertEquals(zhang.getUserid(), login.getUser().getUserid());
		assertEquals(Arrays.asList("zhang's father", "zhang's mother"),
				login.getHosts().stream().map(Host::getHostname).collect(Collectors.toList()));
		li.setUsername(null);
		// updatewithoutnull returns the stored row, and the null username is not written, so li
		// stays.
		assertEquals("li", users.updatewithoutnull(li).getUsername());
		assertEquals(2, users.delete(Arrays.asList(zhang.getUserid(), li.getUserid())));
	}

	@Test
	public void hosts() {
		long areaid = newHostnum();
		long father = newHostnum();
		long mother = newHostnum();
		hosts.add(host(father, 42, areaid, "father"));
		hosts.add(host(mother, 42, areaid, "mother"));
		assertTrue(hosts.hostnumexist(mother));
		assertEquals("mother", hosts.querybyidnumber("ID" + mother).getHostname());
		// userid 42 is fixed, so these counts assume no other test adds hosts for user 42.
		assertEquals(2, hosts.querybyuserid(42).size());
		assertEquals(2, hosts.querybyuseridacount(42));
		// Offset 1 skips father, so mother comes first.
		assertEquals("mother", hosts.querybyuseridbypage(42, 1, 5).get(0).getHostname());
		assertEquals(2, hosts.querybyareaidacount(areaid));
		// Offset 0 with limit 1 returns only father, the first added.
		assertEquals("father", hosts.querybyareaidbypage(areaid, 0, 1).get(0).getHostname());
		Host change = host(father, 42, areaid, "father");
		change.setStatus(1);
		// changestatus returns true when the hostnum exists; only status differs from the stored
		// row.
		assertTrue(hosts.changestatus(change));
		assertEquals(Integer.valueOf(1), hosts.querybyhostnum(father).getStatus());
		change.setIdnumber(null);
		// updatewithnull, unlike updatewithoutnull, writes null fields too, so idnumber is
		// cleared.
		assertNull(hosts.updatewithnull(change).getIdnumber());
		assertTrue(hosts.delete(father));
		assertEquals(Arrays.asList("mother"), hosts.querybyareaid(areaid).stream()
				.map(Host::getHostname).collect(Collectors.toList()));
	}

	@Test
	public void wrongPasswordsAndCheckcodesChangeNothing() {
		Admin admin = admin("sun", newHostnum());
		// A wrong password gives null from both admin login methods instead of throwing.
		assertNull(admins.loginwithreadmin("sun", "wrong", "::1"));
		assertNull(admins.loginreturnmodule("sun", "wrong", "::1"));
		assertFalse(admins.changepassword(admin.getAdminid(), "wrong", "new"));
		// A correct login afterwards shows the failed changepassword left the password as secret.
		assertEquals(admin.getAdminid(), admins.loginwithreadmin("sun", "secret", "::1").getAdminid());
		User user = user("qian");
		assertNull(users.loginwithreuser("qian", "wrong", "::1"));
		assertNull(users.loginwithrehost("qian", "wrong", "::1"));
		assertFalse(users.changepassword(user.getUserid(), "wrong", "new"));
		assertEquals(user.getUserid(), users.loginwithreuser("qian", "secret", "::1").getUserid());
		// activate with a code other than the one issued returns false and status stays 0.
		assertFalse(users.activate("qian", "000000"));
		assertEquals(Integer.valueOf(0), users.querybyusername("qian").getStatus());
	}

	@Test
	public void unknownNamesDoNotExistAndListDeletesCountWhatWent() {
		assertFalse(admins.adminnameexist("nobody"));
		assertFalse(users.usernameexist("nobody"));
		assertFalse(hosts.hostnumexist(newHostnum()));
		// changestatus on a hostnum never added returns false.
		assertFalse(hosts.changestatus(host(newHostnum(), 1, 1, "nobody")));
		User user = user("zhou");
		// The unknown id -1 is skipped, so only the existing user counts and the result is 1.
		assertEquals(1, users.delete(Arrays.asList(user.getUserid(), -1)));
		// The user is already gone, so a second delete removes nothing and returns 0.
		assertEquals(0, users.delete(Arrays.asList(user.getUserid())));
		assertEquals(0, admins.delete(Arrays.asList(-1)));
	}
}
