/*
 * A stand-in for the ifamily web service, kept in memory: it answers the library's requests on
 * /web_service_ifamily/services/<resource>/<op> from one list of JSON rows per resource, and
 * forgets everything when stopped. It is not the real service.
 */
package webservice;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.org.ifamily.conf.Mygson;
import com.org.ifamily.conf.Wsurlconf;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class Standin {
	static final String PATH = "/web_service_ifamily/services/";
	static final Gson gson = Mygson.gson;
	/** The key fields of each resource's rows. */
	static final Map<String, List<String>> KEYS = new HashMap<String, List<String>>();
	static {
		String[] keys = { "action actionid", "admin adminid", "adminrole adminid roleid",
				"area areaid", "areainfo infoid", "bpressure id", "callto hostnum buttonid",
				"countyinfo id", "cyclereminder id", "diseaseofhostkey hostnum diseaseid",
				"doctor hostnum", "electronicfence hostnum order", "fallalert id",
				"healthrecord hostnum", "host hostnum", "hostsetservicekey hostnum serviceid",
				"lifehabits hostnum", "location locid", "locsetting hostnum", "model modelid",
				"oncereminder id", "operator hostnum", "passometer id", "role roleid",
				"selfcare hostnum", "serviceset serviceid", "sliencealert id", "sosalert id",
				"temperaturealert id", "typedisease diseaseid", "user userid",
				"veterancadre hostnum", "weekreminder id" };
		for (String k : keys) {
			List<String> words = Arrays.asList(k.split(" "));
			KEYS.put(words.get(0), words.subList(1, words.size()));
		}
	}

	/** The resources whose rows carry an updatetime; areainfo's carry a createtime. */
	static final List<String> STAMPED = Arrays.asList("bpressure", "fallalert", "location",
			"sliencealert", "sosalert", "temperaturealert");

	/** One request: its resource and op, the form's fields (first value of a name) or the JSON body. */
	static class Call {
		String resource;
		String op;
		Map<String, String> form = new LinkedHashMap<String, String>();
		JsonElement body = JsonNull.INSTANCE;
	}

	/** An op that is not one of the generic ones. */
	interface Op {
		Object answer(Call call);
	}

	final Map<String, List<JsonObject>> tables = new HashMap<String, List<JsonObject>>();
	final Map<String, Long> lastid = new HashMap<String, Long>();
	/** The ops by "resource/op" that the generic ones don't answer. */
	final Map<String, Op> special = new HashMap<String, Op>();
	HttpServer server;

	Standin() throws Exception {
		accounts();
		areas();
		devices();
		lists();
		reports();
	}

	public static void main(String[] args) throws Exception {
		start(port());
		System.out.println("ifamily stand-in serving on port " + port() + " until stopped");
	}

	/** The port of wsurl.properties. */
	public static int port() {
		String wsurl = Wsurlconf.wsurl.getProperty("wsurl");
		return Integer.parseInt(wsurl.substring(wsurl.lastIndexOf(':') + 1));
	}

	public static Standin start(int port) throws Exception {
		final Standin standin = new Standin();
		standin.server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		standin.server.createContext(PATH, exchange -> standin.handle(exchange));
		standin.server.start();
		return standin;
	}

	synchronized void handle(HttpExchange exchange) {
		byte[] reply = new byte[0];
		int status = 200;
		try {
			Call call = new Call();
			String[] path = exchange.getRequestURI().getPath().substring(PATH.length()).split("/");
			call.resource = path[0];
			call.op = path[1];
			String text = read(exchange.getRequestBody());
			String type = exchange.getRequestHeaders().getFirst("Content-Type");
			if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
				for (String pair : text.split("&")) {
					String[] nv = pair.split("=", 2);
					if (nv[0].length() > 0 && !call.form.containsKey(decode(nv[0]))) {
						call.form.put(decode(nv[0]), nv.length > 1 ? decode(nv[1]) : "");
					}
				}
			} else if (text.trim().length() > 0) {
				call.body = JsonParser.parseString(text);
			}
			Op op = special.get(call.resource + "/" + call.op);
			Object answer = op != null ? op.answer(call) : generic(call);
			if (answer != null) {
				reply = (answer instanceof String ? (String) answer : gson.toJson(answer)).getBytes("UTF-8");
			}
		} catch (Exception e) {
			status = 500;
		}
		try {
			exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
			exchange.sendResponseHeaders(status, reply.length == 0 ? -1 : reply.length);
			OutputStream out = exchange.getResponseBody();
			out.write(reply);
			out.close();
		} catch (Exception e) {
			exchange.close();
		}
	}

	static String read(InputStream in) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		for (int n; (n = in.read(buffer)) > 0;) {
			bytes.write(buffer, 0, n);
		}
		return new String(bytes.toByteArray(), "UTF-8");
	}

	static String decode(String s) throws Exception {
		return URLDecoder.decode(s, "UTF-8");
	}

	/** The generic ops, chosen by the op's name. */
	Object generic(Call call) {
		String op = call.op;
		List<JsonObject> rows = table(call.resource);
		if (op.contains("query")) {
			List<JsonObject> found = match(rows, call.form);
			if (!isSingle(call)) {
				return shape(call, found);
			}
			return found.isEmpty() ? null : found.get(0);
		}
		if (op.equals("add") || op.equals("register")) {
			return add(call.resource, call.body.getAsJsonObject());
		}
		if (op.equals("update") || op.equals("updatewithnull") || op.equals("updatewithoutnull")) {
			return update(call.resource, call.body.getAsJsonObject(), op.equals("updatewithoutnull"));
		}
		if (op.startsWith("delete")) {
			if (call.body.isJsonArray()) {
				return deleteKeys(call.resource, call.body.getAsJsonArray());
			}
			Map<String, String> filter = call.body.isJsonObject() ? fields(call.body.getAsJsonObject()) : call.form;
			return !remove(rows, filter).isEmpty();
		}
		return null;
	}

	/** Administrators, their roles, users and hosts. */
	void accounts() {
		for (String exist : new String[] { "admin/adminnameexist", "user/usernameexist", "host/hostnumexist" }) {
			special.put(exist, call -> !match(table(call.resource), call.form).isEmpty());
		}
		Op changepassword = call -> {
			JsonObject row = first(call.resource, only(call.form, KEYS.get(call.resource).get(0)));
			if (row == null || !call.form.get("oldpassword").equals(row.get("password").getAsString())) {
				return false;
			}
			row.addProperty("password", call.form.get("newpassword"));
			return true;
		};
		special.put("admin/changepassword", changepassword);
		special.put("user/changepassword", changepassword);
		special.put("admin/loginwithadmin", call -> first("admin", only(call.form, "adminname", "password")));
		special.put("user/loginwithuser", call -> first("user", only(call.form, "username", "password")));
		special.put("admin/loginreturnmodule", call -> {
			JsonObject admin = first("admin", only(call.form, "adminname", "password"));
			if (admin == null) {
				return null;
			}
			JsonArray mains = new JsonArray();
			for (JsonObject model : table("model")) {
				if (model.get("parentid") == null || model.get("parentid").getAsInt() == 0) {
					JsonObject main = new JsonObject();
					main.add("model", model);
					main.add("list", gson.toJsonTree(match(table("model"),
							Collections.singletonMap("parentid", model.get("modelid").getAsString()))));
					mains.add(main);
				}
			}
			JsonObject vo = new JsonObject();
			vo.add("admin", admin);
			vo.add("list", mains);
			return vo;
		});
		Op roleadmins = call -> {
			List<JsonObject> admins = new ArrayList<JsonObject>();
			for (JsonObject admin : match(table("admin"), only(call.form, "areaid"))) {
				Map<String, String> role = only(call.form, "roleid");
				role.put("adminid", admin.get("adminid").getAsString());
				if (!match(table("adminrole"), role).isEmpty()) {
					admins.add(admin);
				}
			}
			return shape(call, admins);
		};
		special.put("admin/querybyareaidandroleidacount", roleadmins);
		special.put("admin/querybyareaidandroleidbypage", roleadmins);
		special.put("user/register", call -> {
			JsonObject user = call.body.getAsJsonObject();
			user.addProperty("status", 0);
			if (user.get("checkcode") == null) {
				user.addProperty("checkcode", String.valueOf(100000 + new Random().nextInt(900000)));
			}
			return add("user", user);
		});
		special.put("user/activate", call -> {
			JsonObject user = first("user", only(call.form, "username", "checkcode"));
			if (user != null) {
				user.addProperty("status", 1);
			}
			return user != null;
		});
		special.put("user/loginwithrehost", call -> {
			JsonObject user = first("user", only(call.form, "username", "password"));
			if (user == null) {
				return null;
			}
			JsonObject vo = new JsonObject();
			vo.add("user", user);
			vo.add("hostlists", gson.toJsonTree(match(table("host"),
					Collections.singletonMap("userid", user.get("userid").getAsString()))));
			return vo;
		});
		special.put("host/changestatus", call -> {
			JsonObject host = first("host", only(fields(call.body.getAsJsonObject()), "hostnum"));
			if (host != null) {
				host.add("status", call.body.getAsJsonObject().get("status"));
			}
			return host != null;
		});
	}

	/** Areas, county info, and the staff who look after hosts. */
	void areas() throws Exception {
		String counties = new String(Files.readAllBytes(Paths.get("stubs", "countyinfo.json")), "UTF-8");
		for (JsonElement county : JsonParser.parseString(counties).getAsJsonArray()) {
			table("countyinfo").add(county.getAsJsonObject());
		}
		special.put("area/getwholeaddress", wholeaddress("areaid", "areaname"));
		special.put("countyinfo/getwholeaddress", wholeaddress("id", "name"));
		for (String staff : new String[] { "doctor", "operator", "veterancadre" }) {
			special.put(staff + "withhost/query", join(staff, "host", "hostnum"));
			special.put(staff + "withhost/querybypage", join(staff, "host", "hostnum"));
			special.put(staff + "/deleteby" + staff + "id", call -> remove(table(call.resource), call.form).size());
		}
	}

	/** A host's locations, device settings, alerts and reminders. */
	void devices() {
		special.put("location/querynearest", call -> {
			JsonObject nearest = null;
			for (JsonObject row : match(table("location"), call.form)) {
				if (nearest == null || row.get("updatetime").getAsString().compareTo(nearest.get("updatetime").getAsString()) >= 0) {
					nearest = row;
				}
			}
			return nearest;
		});
		Op between = call -> {
			Timestamp start = Timestamp.valueOf(call.form.get("starttime"));
			Timestamp end = Timestamp.valueOf(call.form.get("endtime"));
			List<JsonObject> found = new ArrayList<JsonObject>();
			for (JsonObject row : match(table("location"), only(call.form, "hostnum"))) {
				Timestamp time = Timestamp.valueOf(row.get("updatetime").getAsString());
				if (!time.before(start) && !time.after(end)) {
					found.add(row);
				}
			}
			return shape(call, found);
		};
		for (String op : new String[] { "", "bypage", "amount" }) {
			special.put("location/querybybetweentime" + op, between);
		}
		special.put("locsetting/getdeviceconf", call -> first("locsetting", only(call.form, "hostnum")));
		special.put("locsetting/updatedeviceconf", call -> update("locsetting", call.body.getAsJsonObject(), false));
		for (String alert : new String[] { "fallalert", "sosalert", "sliencealert" }) {
			special.put(alert + "withlocation/query", join(alert, "location", "locid"));
			special.put(alert + "withlocation/querybypage", join(alert, "location", "locid"));
		}
		special.put("oncereminder/querywithunoverdue", call -> {
			List<JsonObject> found = new ArrayList<JsonObject>();
			for (JsonObject row : match(table("oncereminder"), call.form)) {
				if (row.get("remindtime").getAsString().compareTo(now()) > 0) {
					found.add(row);
				}
			}
			return found;
		});
		for (String reminder : new String[] { "weekreminder", "cyclereminder" }) {
			special.put(reminder + "/querywithavailable", call -> {
				Map<String, String> filter = only(call.form, "hostnum");
				filter.put("available", "true");
				return match(table(call.resource), filter);
			});
		}
	}

	/** The lists kept per host: a VO's list replaces the host's rows. */
	void lists() {
		for (String resource : new String[] { "callto", "electronicfence", "diseaseofhostkey", "hostsetservicekey" }) {
			special.put(resource + "/update", call -> {
				JsonObject vo = call.body.getAsJsonObject().deepCopy();
				Map<String, String> host = only(fields(vo), "hostnum");
				remove(table(resource), host);
				for (Map.Entry<String, JsonElement> e : vo.entrySet()) {
					if (e.getValue().isJsonArray()) {
						for (JsonElement item : e.getValue().getAsJsonArray()) {
							item.getAsJsonObject().add("hostnum", vo.get("hostnum"));
							table(resource).add(item.getAsJsonObject());
						}
					}
				}
				return vo;
			});
		}
	}

	/** A wristband's reports: a location row and, for a fall or an SOS, an alert row at it. */
	void reports() {
		String[][] reports = { { "uplocationpost", null }, { "upfallalertpost", "fallalert" }, { "upsosalertpost", "sosalert" } };
		for (String[] report : reports) {
			special.put("device/" + report[0], call -> {
				JsonObject dto = call.body.getAsJsonObject();
				if (dto.get("hostnum") == null) {
					return "fail";
				}
				JsonObject location = add("location", dto);
				if (report[1] != null) {
					JsonObject alert = new JsonObject();
					alert.add("hostnum", dto.get("hostnum"));
					alert.add("locid", location.get("locid"));
					add(report[1], alert);
				}
				return "success";
			});
		}
	}

	/** The names from the top ancestor down to the row, joined with nothing between. */
	Op wholeaddress(String key, String name) {
		return call -> {
			String address = "";
			JsonObject row = first(call.resource, only(call.form, key));
			while (row != null) {
				address = row.get(name).getAsString() + address;
				JsonElement parent = row.get("parentid");
				row = parent == null ? null : first(call.resource, Collections.singletonMap(key, parent.getAsString()));
			}
			return address;
		};
	}

	/** The matching rows of a table, each with the fields of the other table's row that it names. */
	Op join(String resource, String other, String by) {
		return call -> {
			List<JsonObject> joined = new ArrayList<JsonObject>();
			for (JsonObject row : match(table(resource), call.form)) {
				JsonObject both = row.deepCopy();
				JsonObject more = first(other, only(fields(row), by));
				if (more != null) {
					for (Map.Entry<String, JsonElement> e : more.entrySet()) {
						if (!both.has(e.getKey())) {
							both.add(e.getKey(), e.getValue());
						}
					}
				}
				joined.add(both);
			}
			return shape(call, joined);
		};
	}

	JsonObject first(String resource, Map<String, String> filter) {
		List<JsonObject> found = match(table(resource), filter);
		return found.isEmpty() ? null : found.get(0);
	}

	/** The named fields of a form. */
	static Map<String, String> only(Map<String, String> form, String... names) {
		Map<String, String> fields = new LinkedHashMap<String, String>();
		for (String name : names) {
			fields.put(name, form.get(name));
		}
		return fields;
	}

	/** The rows as the op asks for them: how many, one page, or all. */
	static Object shape(Call call, List<JsonObject> rows) {
		if (call.op.endsWith("acount") || call.op.endsWith("amount")) {
			return rows.size();
		}
		return call.op.endsWith("bypage") ? page(rows, call.form) : rows;
	}

	List<JsonObject> table(String resource) {
		List<JsonObject> rows = tables.get(resource);
		if (rows == null) {
			rows = new ArrayList<JsonObject>();
			tables.put(resource, rows);
		}
		return rows;
	}

	/** The rows whose fields equal every filter but start and size. */
	static List<JsonObject> match(List<JsonObject> rows, Map<String, String> filter) {
		List<JsonObject> found = new ArrayList<JsonObject>();
		for (JsonObject row : rows) {
			boolean same = true;
			for (Map.Entry<String, String> f : filter.entrySet()) {
				if (f.getKey().equals("start") || f.getKey().equals("size")) {
					continue;
				}
				JsonElement value = row.get(f.getKey());
				same &= value != null && value.isJsonPrimitive() && value.getAsString().equals(f.getValue());
			}
			if (same) {
				found.add(row);
			}
		}
		return found;
	}

	/** Removes the matching rows; answers them. */
	static List<JsonObject> remove(List<JsonObject> rows, Map<String, String> filter) {
		List<JsonObject> found = match(rows, filter);
		rows.removeAll(found);
		return found;
	}

	static List<JsonObject> page(List<JsonObject> rows, Map<String, String> form) {
		int start = Math.min(Integer.parseInt(form.get("start")), rows.size());
		int end = Math.min(start + Integer.parseInt(form.get("size")), rows.size());
		return new ArrayList<JsonObject>(rows.subList(Math.max(start, 0), Math.max(end, 0)));
	}

	/** A query answers one object when its filter is the table's key, or a unique name. */
	static boolean isSingle(Call call) {
		List<String> names = new ArrayList<String>(call.form.keySet());
		names.remove("start");
		names.remove("size");
		List<String> unique = Arrays.asList("adminname", "username", "idnumber");
		return names.equals(KEYS.get(call.resource))
				|| names.size() == 1 && unique.contains(names.get(0));
	}

	static Map<String, String> fields(JsonObject object) {
		Map<String, String> fields = new LinkedHashMap<String, String>();
		for (Map.Entry<String, JsonElement> e : object.entrySet()) {
			if (e.getValue().isJsonPrimitive()) {
				fields.put(e.getKey(), e.getValue().getAsString());
			}
		}
		return fields;
	}

	/** The key fields of a row, as a filter; null when one is missing. */
	static Map<String, String> key(String resource, JsonObject row) {
		Map<String, String> key = new LinkedHashMap<String, String>();
		for (String name : KEYS.get(resource)) {
			if (row.get(name) == null || row.get(name).isJsonNull()) {
				return null;
			}
			key.put(name, row.get(name).getAsString());
		}
		return key;
	}

	static String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}

	/** Stores a copy of the row, numbering a single unset key; null when the key is taken. */
	JsonObject add(String resource, JsonObject body) {
		List<JsonObject> rows = table(resource);
		JsonObject row = body.deepCopy();
		List<String> names = KEYS.get(resource);
		if (names.size() == 1 && key(resource, row) == null) {
			long next = lastid.containsKey(resource) ? lastid.get(resource) : 0;
			for (JsonObject r : rows) {
				next = Math.max(next, r.get(names.get(0)).getAsLong());
			}
			lastid.put(resource, ++next);
			row.addProperty(names.get(0), next);
		}
		Map<String, String> key = key(resource, row);
		if (key != null && !match(rows, key).isEmpty()) {
			return null;
		}
		String time = resource.equals("areainfo") ? "createtime" : STAMPED.contains(resource) ? "updatetime" : null;
		if (time != null && row.get(time) == null) {
			row.addProperty(time, now());
		}
		rows.add(row);
		return row;
	}

	/** Replaces the row with the body's key, or copies the body's fields onto it. */
	JsonObject update(String resource, JsonObject body, boolean withoutnull) {
		List<JsonObject> rows = table(resource);
		Map<String, String> key = key(resource, body);
		List<JsonObject> found = key == null ? new ArrayList<JsonObject>() : match(rows, key);
		if (found.isEmpty()) {
			JsonObject row = body.deepCopy();
			rows.add(row);
			return row;
		}
		JsonObject row = found.get(0);
		if (!withoutnull) {
			row = body.deepCopy();
			rows.set(rows.indexOf(found.get(0)), row);
		} else {
			for (Map.Entry<String, JsonElement> e : body.entrySet()) {
				row.add(e.getKey(), e.getValue().deepCopy());
			}
		}
		return row;
	}

	/** Removes the rows whose single key is in the list; answers how many went. */
	int deleteKeys(String resource, JsonArray keys) {
		int count = 0;
		for (JsonElement k : keys) {
			Map<String, String> filter = new HashMap<String, String>();
			filter.put(KEYS.get(resource).get(0), k.getAsString());
			count += remove(table(resource), filter).size();
		}
		return count;
	}
}
