/*
 * Exercises the role, action and module implementations on top of ServiceTest: each test adds
 * rows, updates one, checks the listing, then deletes. The role and action tests expect query to
 * return exactly the rows they added, in insertion order, so they rely on those tables holding no
 * other rows; the module test counts before and after instead.
 */
package com.org.ifamily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.org.ifamily.entity.Action;
import com.org.ifamily.entity.Model;
import com.org.ifamily.entity.Role;
import com.org.ifamily.implement.Actionimpl;
import com.org.ifamily.implement.Modelimpl;
import com.org.ifamily.implement.Roleimpl;

import java.util.Arrays;
import java.util.stream.Collectors;

import org.junit.Test;

/** Jobs 3 to 5: roles, actions and modules. */
public class AccessTest extends ServiceTest {

	@Test
	public void roles() {
		Roleimpl roles = new Roleimpl();
		Role nurse = new Role();
		nurse.setRolename("nurse");
		// add returns the stored row; the test keeps that return value because the id it carries
		// is needed later for update and delete.
		nurse = roles.add(nurse);
		Role doctor = new Role();
		doctor.setRolename("doctor");
		doctor = roles.add(doctor);
		nurse.setRolename("head nurse");
		assertEquals("head nurse", roles.update(nurse).getRolename());
		assertEquals(Arrays.asList("head nurse", "doctor"),
				roles.query().stream().map(Role::getRolename).collect(Collectors.toList()));
		assertTrue(roles.delete(nurse.getRoleid()));
		// Deleting an id that is already gone returns false rather than throwing.
		assertFalse(roles.delete(nurse.getRoleid()));
		assertEquals(Arrays.asList(doctor.getRoleid()),
				roles.query().stream().map(Role::getRoleid).collect(Collectors.toList()));
	}

	@Test
	public void actions() {
		Actionimpl actions = new Actionimpl();
		Action read = new Action();
		read.setActionname("read");
		read = actions.add(read);
		Action write = new Action();
		write.setActionname("write");
		write = actions.add(write);
		write.setActionname("write all");
		// The result of update is ignored; the changed name is checked through query instead.
		actions.update(write);
		assertEquals(Arrays.asList("read", "write all"),
				actions.query().stream().map(Action::getActionname).collect(Collectors.toList()));
		assertTrue(actions.delete(read.getActionid()));
		assertEquals(1, actions.query().size());
	}

	@Test
	public void modules() {
		Modelimpl models = new Modelimpl();
		Model health = new Model();
		health.setModelname("health");
		health = models.add(health);
		Model records = new Model();
		records.setModelname("records");
		records.setParentid(health.getModelid());
		records = models.add(records);
		records.setModelname("health records");
		// Only the name changed, so update must return the parentid set at add time.
		assertEquals(health.getModelid(), models.update(records).getParentid());
		// Counting first lets this test pass whatever modules already exist.
		int count = models.query().size();
		assertTrue(models.query().stream().anyMatch(m -> m.getModelname().equals("health records")));
		assertTrue(models.delete(records.getModelid()));
		assertEquals(count - 1, models.query().size());
	}
}
