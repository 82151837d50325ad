// Plain stand-in for the Azure Service Management API (management.core.windows.net), written from
// this project's callers (IKAzureWebSiteConnection, IKAzureSQLDBConnection and their XML parsers).
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsExchange;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.cert.Certificate;
import java.util.Arrays;
import java.util.Properties;

/**
 * Answers the GETs for web spaces, sites, publish profiles, SQL servers, databases and database
 * operations with XML built from {dataDir}/management/{subscriptionId}/subscription.properties.
 * A client certificate is required (403 without one); when the subscription folder holds
 * management.cer, the client certificate must be that one. An unknown subscription or resource
 * gets 404 with an Azure-style error body.
 */
public class ManagementStandIn implements HttpHandler {

	private static final String NS = " xmlns=\"http://schemas.microsoft.com/windowsazure\"";
	private final Path dataDir;

	public ManagementStandIn(Path dataDir) {
		this.dataDir = dataDir;
	}

	@Override
	public void handle(HttpExchange ex) throws IOException {
		try {
			answer(ex);
		} catch (RuntimeException e) {
			send(ex, 500, error("InternalError", String.valueOf(e)));
		} finally {
			ex.close();
		}
	}

	private void answer(HttpExchange ex) throws IOException {
		Certificate[] peer = null;
		try {
			peer = ((HttpsExchange) ex).getSSLSession().getPeerCertificates();
		} catch (Exception e) {
			// no client certificate (or not HTTPS)
		}
		String[] p = ex.getRequestURI().getPath().split("/");
		String sub = p.length > 1 && !p[1].contains(".") ? p[1] : "-";
		Path dir = dataDir.resolve("management").resolve(sub);
		Path cer = dir.resolve("management.cer");
		// Without a management.cer in the subscription folder, any client certificate passes here,
		// whereas Azure accepts only a certificate uploaded to that subscription.
		if (peer == null || peer.length == 0 || Files.exists(cer)
				&& !Arrays.equals(Files.readAllBytes(cer), encoded(peer[0]))) {
			send(ex, 403, error("ForbiddenError", "The server failed to authenticate the request. "
					+ "Verify that the certificate is valid and is associated with this subscription."));
			return;
		}
		// Only the header's presence is checked, so any version string passes, whereas Azure also
		// rejects versions it does not support.
		if (ex.getRequestHeaders().getFirst("x-ms-version") == null) {
			send(ex, 400, error("MissingOrIncorrectVersionHeader",
					"The versioning header is not specified or was specified incorrectly."));
			return;
		}
		Path file = dir.resolve("subscription.properties");
		if (!Files.isRegularFile(file)) {
			send(ex, 404, error("ResourceNotFound", "The subscription '" + sub + "' could not be found."));
			return;
		}
		Properties d = new Properties();
		try (Reader r = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
			d.load(r);
		}
		// Only GET is answered and every other method gets 404 here, while the real API also
		// creates, changes and deletes these resources with POST, PUT and DELETE.
		String xml = "GET".equals(ex.getRequestMethod()) && p.length > 3 && p[2].equals("services")
				? xml(d, sub, Arrays.copyOfRange(p, 3, p.length), ex.getRequestURI().getQuery()) : null;
		if (xml == null) {
			send(ex, 404, error("ResourceNotFound", "The requested resource does not exist."));
		} else {
			send(ex, 200, xml);
		}
	}

	/** The answer for the path after /{sub}/services/, or null if it names nothing. */
	private String xml(Properties d, String sub, String[] s, String query) {
		StringBuilder b = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
		if (is(s, 1, "WebSpaces")) {
			b.append("<WebSpaces").append(NS).append('>');
			for (String ws : list(d, "webspaces")) {
				b.append("<WebSpace>").append(el("Name", ws));
				children(b, d, "webspace." + ws, "GeoRegion", "Plan", "Status");
				b.append(el("Subscription", sub)).append("</WebSpace>");
			}
			return b.append("</WebSpaces>").toString();
		}
		if (s[0].equalsIgnoreCase("WebSpaces") && s.length > 2 && s[2].equalsIgnoreCase("sites")) {
			String[] sites = list(d, "webspace." + s[1] + ".sites");
			if (!Arrays.asList(list(d, "webspaces")).contains(s[1])) {
				return null;
			}
			if (s.length == 3) {
				b.append("<Sites").append(NS).append('>');
				for (String site : sites) {
					b.append("<Site>").append(el("Name", site)).append(el("RepositorySiteName", site));
					children(b, d, "site." + site, "State");
					b.append(el("WebSpace", s[1])).append("</Site>");
				}
				return b.append("</Sites>").toString();
			}
			if (s.length == 5 && s[4].equalsIgnoreCase("publishxml") && Arrays.asList(sites).contains(s[3])) {
				String site = s[3], pwd = d.getProperty("site." + site + ".userPWD");
				return b.append("<publishData>")
						.append(profile(site + " - Web Deploy", "MSDeploy", site + ".scm.azurewebsites.net:443",
								"$" + site, pwd, site))
						.append(profile(site + " - FTP", "FTP", "ftp://" + d.getProperty("site." + site + ".ftpHost")
								+ "/site/wwwroot", d.getProperty("site." + site + ".userName"), pwd, site))
						.append("</publishData>").toString();
			}
			return null;
		}
		if (!s[0].equalsIgnoreCase("sqlservers") || s.length < 2 || !s[1].equalsIgnoreCase("servers")) {
			return null;
		}
		if (s.length == 2) {
			b.append("<Servers xmlns=\"http://schemas.microsoft.com/sqlazure/2010/12/\">");
			for (String server : list(d, "sqlservers")) {
				b.append("<Server>").append(el("Name", server));
				children(b, d, "server." + server, "AdministratorLogin", "Location", "FullyQualifiedDomainName",
						"Version", "State");
				b.append("</Server>");
			}
			return b.append("</Servers>").toString();
		}
		if (s.length != 4 || !Arrays.asList(list(d, "sqlservers")).contains(s[2])) {
			return null;
		}
		String server = s[2];
		b.append("<ServiceResources").append(NS).append('>');
		if (s[3].equalsIgnoreCase("databases")) {
			for (String db : list(d, "server." + server + ".databases")) {
				b.append("<ServiceResource>").append(el("Name", db)).append(el("Type", "Microsoft.SqlAzure.Database"));
				children(b, d, "database." + server + "." + db, "State", "Edition", "MaxSizeGB", "CollationName",
						"CreationDate", "SizeMB");
				b.append("</ServiceResource>");
			}
		} else if (s[3].equalsIgnoreCase("databaseoperations")) {
			String db = query == null ? "" : query.replaceFirst("(?i)^.*databaseName=([^&]*).*$", "$1");
			String op = "operation." + server + "." + db;
			if (d.getProperty(op + ".Name") != null) {
				b.append("<ServiceResource>");
				children(b, d, op, "Name");
				b.append(el("Type", "Microsoft.SqlAzure.DatabaseOperation"));
				children(b, d, op, "State");
				b.append(el("DatabaseName", db));
				children(b, d, op, "PercentComplete", "ErrorCode", "Error", "ErrorSeverity", "ErrorState",
						"StartTime", "LastModifyTime");
				b.append("</ServiceResource>");
			}
		} else {
			return null;
		}
		return b.append("</ServiceResources>").toString();
	}

	private static boolean is(String[] s, int length, String first) {
		return s.length == length && s[0].equalsIgnoreCase(first);
	}

	private static String[] list(Properties d, String key) {
		String v = d.getProperty(key, "").trim();
		return v.isEmpty() ? new String[0] : v.split("\\s*,\\s*");
	}

	private static void children(StringBuilder b, Properties d, String prefix, String... names) {
		for (String n : names) {
			String v = d.getProperty(prefix + "." + n);
			if (v != null) {
				b.append(el(n, v));
			}
		}
	}

	private static String profile(String name, String method, String url, String user, String pwd, String site) {
		return "<publishProfile profileName=\"" + esc(name) + "\" publishMethod=\"" + method + "\" publishUrl=\""
				+ esc(url) + "\"" + (method.equals("FTP") ? " ftpPassiveMode=\"True\"" : " msdeploySite=\"" + esc(site) + "\"")
				+ " userName=\"" + esc(user) + "\" userPWD=\"" + esc(pwd) + "\" destinationAppUrl=\"http://"
				+ esc(site) + ".azurewebsites.net\"><databases /></publishProfile>";
	}

	private static String el(String name, String text) {
		return "<" + name + ">" + esc(text) + "</" + name + ">";
	}

	private static String esc(String s) {
		return String.valueOf(s).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	private static String error(String code, String message) {
		return "<Error" + NS + " xmlns:i=\"http://www.w3.org/2001/XMLSchema-instance\">" + el("Code", code)
				+ el("Message", message) + "</Error>";
	}

	private static byte[] encoded(Certificate c) {
		try {
			return c.getEncoded();
		} catch (Exception e) {
			return new byte[0];
		}
	}

	private static void send(HttpExchange ex, int status, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "application/xml; charset=utf-8");
		ex.sendResponseHeaders(status, bytes.length);
		ex.getResponseBody().write(bytes);
	}
}
