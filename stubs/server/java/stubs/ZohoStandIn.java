// A plain stand-in for the app's Zoho Creator application (creator.zoho.com/api/...), written from
// the requests of IKZohoCreator and IKAlarmReceiver. It keeps each device's launch date and
// extended flag in memory, appends every posted form to zoho/uploads.log, serves the notifications
// report from zoho/notifications.csv and, being a licence server, refuses every promo code.
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ZohoStandIn implements HttpHandler {

	private static final String REPORT = "/api/csv/azure-android-app/view/";
	private static final String FORM = "/api/json/azure-android-app/form/";
	private static final Pattern CRITERIA = Pattern.compile("\\((\\w+)==\"(.*)\"\\)");

	private final Path dir;
	// deviceID -> {launchDate, extended}
	private final Map<String, String[]> launches = new ConcurrentHashMap<>();

	public ZohoStandIn(Path dataDir) {
		dir = dataDir.resolve("zoho");
	}

	@Override
	public void handle(HttpExchange ex) throws IOException {
		try {
			String path = ex.getRequestURI().getPath();
			if (ex.getRequestMethod().equals("GET") && path.startsWith(REPORT)) {
				report(ex, path.substring(REPORT.length()), form(ex.getRequestURI().getRawQuery()));
			} else if (ex.getRequestMethod().equals("POST") && path.startsWith(FORM)) {
				String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
				record(ex, path.substring(FORM.length()), form(body), URLDecoder.decode(body.replace("&", ", "), StandardCharsets.UTF_8));
			} else {
				send(ex, 404, "");
			}
		} finally {
			ex.close();
		}
	}

	private void report(HttpExchange ex, String report, Map<String, String> query) throws IOException {
		String value = criteria(query.get("criteria"));
		switch (report) {
		case "notifications_Report":
			// The whole file is sent and the criteria are ignored, unlike Zoho Creator, which
			// filters the report rows by them.
			send(ex, 200, Files.readString(dir.resolve("notifications.csv")));
			break;
		case "launch_Report":
			String[] launch = value == null ? null : launches.get(value);
			send(ex, 200, "deviceID,launchDate,extended\n"
					+ (launch == null ? "" : value + "," + launch[0] + "," + launch[1] + "\n"));
			break;
		case "promo_Report":
			// No code is ever known: the header alone.
			send(ex, 200, "promoCode,expired\n");
			break;
		default:
			send(ex, 404, "");
		}
	}

	private void record(HttpExchange ex, String path, Map<String, String> fields, String pairs) throws IOException {
		Files.createDirectories(dir);
		Files.writeString(dir.resolve("uploads.log"), new Date() + " " + path + " " + pairs + "\n",
				StandardCharsets.UTF_8, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
		if (path.equals("launch/record/add/")) {
			launches.putIfAbsent(fields.getOrDefault("deviceID", ""),
					new String[] { fields.get("launchDate"), fields.get("extended") });
		} else if (path.equals("launch/record/update/")) {
			String device = criteria(fields.get("criteria"));
			if (device != null && launches.containsKey(device))
				launches.put(device, new String[] { fields.get("launchDate"), fields.get("extended") });
		}
		send(ex, 200, "{\"status\":\"Success\"}");
	}

	/**
	 * Only a single (field=="value") clause is understood, and only its value is kept whatever the
	 * field is; a Zoho Creator criteria string joined with && or using other operators gives null
	 * here.
	 */
	private static String criteria(String criteria) {
		Matcher m = criteria == null ? null : CRITERIA.matcher(criteria);
		return m != null && m.matches() ? m.group(2) : null;
	}

	private static Map<String, String> form(String data) {
		Map<String, String> fields = new LinkedHashMap<>();
		if (data != null && !data.isEmpty()) {
			for (String pair : data.split("&")) {
				int eq = pair.indexOf('=');
				String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
				String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
				fields.putIfAbsent(key, value);
			}
		}
		return fields;
	}

	private static void send(HttpExchange ex, int status, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
		ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(bytes);
		}
	}
}
