// Plain stand-in for the FTP host of Azure websites' publish profiles, written from this project's
// callers (IKAzureWebSiteConnection.getWebApplicationFiles and getWebApplicationLogs).
package stubs;

import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.Properties;

import org.apache.ftpserver.ConnectionConfigFactory;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.UserManager;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.ClearTextPasswordEncryptor;
import org.apache.ftpserver.usermanager.PropertiesUserManagerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.ConcurrentLoginPermission;

/**
 * Apache FtpServer on 127.0.0.1:21, one read-only user per site of each
 * {dataDir}/management/{subscriptionId}/subscription.properties (site.{name}.userName and userPWD,
 * as ManagementStandIn puts them in the publish profile), home folder {dataDir}/ftp/{name}, which
 * holds LogFiles/application/*.txt. The app never closes its FTP connections, so logins are not
 * limited and idle ones are dropped after a minute.
 */
public final class FtpStandIn {

	private FtpStandIn() {
	}

	public static void start(Path dataDir) {
		try {
			PropertiesUserManagerFactory users = new PropertiesUserManagerFactory();
			users.setPasswordEncryptor(new ClearTextPasswordEncryptor());
			UserManager userManager = users.createUserManager();
			try (DirectoryStream<Path> subs = Files.newDirectoryStream(dataDir.resolve("management"))) {
				for (Path sub : subs) {
					Properties d = new Properties();
					try (Reader r = Files.newBufferedReader(sub.resolve("subscription.properties"),
							StandardCharsets.UTF_8)) {
						d.load(r);
					}
					for (String key : d.stringPropertyNames()) {
						if (key.startsWith("site.") && key.endsWith(".userName")) {
							String site = key.substring(5, key.length() - ".userName".length());
							BaseUser user = new BaseUser();
							user.setName(d.getProperty(key));
							user.setPassword(d.getProperty("site." + site + ".userPWD"));
							user.setHomeDirectory(dataDir.resolve("ftp").resolve(site).toAbsolutePath().toString());
							user.setAuthorities(Collections.singletonList(new ConcurrentLoginPermission(0, 0)));
							userManager.save(user);
						}
					}
				}
			}
			ListenerFactory listener = new ListenerFactory();
			listener.setServerAddress("127.0.0.1");
			listener.setPort(21);
			listener.setIdleTimeout(60);
			ConnectionConfigFactory connections = new ConnectionConfigFactory();
			connections.setMaxLogins(0);
			FtpServerFactory server = new FtpServerFactory();
			server.addListener("default", listener.createListener());
			server.setUserManager(userManager);
			server.setConnectionConfig(connections.createConnectionConfig());
			server.createServer().start();
		} catch (Exception e) {
			throw new IllegalStateException("FTP stand-in did not start", e);
		}
	}
}
