// Starts the local stand-in servers: HTTPS on 127.0.0.1:443 and :8443 (Zoho Creator under /api/,
// the Azure Service Management API under /) and the FTP stand-in. Not part of the app.
// Usage: StandIns [dataDir], dataDir defaulting to stubs/data.
package stubs;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsParameters;
import com.sun.net.httpserver.HttpsServer;

import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public class StandIns {

	public static void main(String[] args) throws Exception {
		String dataDir = args.length > 0 ? args[0] : "stubs/data";
		Path data = Paths.get(dataDir);
		char[] password = "changeit".toCharArray();

		KeyStore keys = KeyStore.getInstance("PKCS12");
		try (InputStream in = Files.newInputStream(data.resolve("server.p12"))) {
			keys.load(in, password);
		}
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(keys, password);
		// Any client certificate is taken, so the management handler can read it.
		TrustManager anyClient = new X509TrustManager() {
			public void checkClientTrusted(X509Certificate[] chain, String authType) {
			}

			public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
				throw new CertificateException("server side only");
			}

			public X509Certificate[] getAcceptedIssuers() {
				return new X509Certificate[0];
			}
		};
		SSLContext ssl = SSLContext.getInstance("TLS");
		ssl.init(kmf.getKeyManagers(), new TrustManager[] { anyClient }, null);

		ZohoStandIn zoho = new ZohoStandIn(data);
		ManagementStandIn management = new ManagementStandIn(data);
		for (int port : new int[] { 443, 8443 }) {
			HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
			server.setHttpsConfigurator(new HttpsConfigurator(ssl) {
				@Override
				public void configure(HttpsParameters params) {
					SSLParameters p = getSSLContext().getDefaultSSLParameters();
					// The client certificate is wanted but not needed, so a client without one
					// still completes the handshake and gets the management handler's 403 instead
					// of a failed connection.
					p.setWantClientAuth(true);
					params.setSSLParameters(p);
				}
			});
			server.createContext("/api/", zoho);
			server.createContext("/", management);
			server.setExecutor(Executors.newCachedThreadPool());
			server.start();
		}
		FtpStandIn.start(data);
		System.out.println("Stand-ins up: https://127.0.0.1:443 and :8443, data " + data.toAbsolutePath());
	}
}
