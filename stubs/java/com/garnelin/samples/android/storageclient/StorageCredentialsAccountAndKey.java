// A plain stand-in for the storage library's StorageCredentialsAccountAndKey, written from this project's callers.
package com.garnelin.samples.android.storageclient;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import android.util.Base64;

/**
 * An account name and its Base64 access key. Signs Table service requests with Shared Key
 * authorization as the Azure Storage REST documentation describes it.
 */
public class StorageCredentialsAccountAndKey extends StorageCredentials {

	private final String accountName;
	private final byte[] key;

	public StorageCredentialsAccountAndKey(String accountName, String base64Key) {
		this.accountName = accountName;
		try {
			// android.util.Base64 skips characters outside the alphabet, so they are refused first.
			if (!base64Key.matches("\\s*[A-Za-z0-9+/]+={0,2}\\s*")) {
				throw new IllegalArgumentException("not Base64");
			}
			this.key = Base64.decode(base64Key, Base64.DEFAULT);
		} catch (RuntimeException e) {
			throw new IllegalArgumentException("The access key of storage account '" + accountName
					+ "' is not a valid Base64 string", e);
		}
	}

	public String getAccountName() {
		return accountName;
	}

	/**
	 * StringToSign = VERB \n Content-MD5 \n Content-Type \n Date \n CanonicalizedResource, where
	 * Date is the x-ms-date value and CanonicalizedResource is /{account}{path}, plus ?comp=
	 * when the query has it.
	 */
	@Override
	public void signTableRequest(HttpURLConnection connection) throws Exception {
		URL url = connection.getURL();
		String date = connection.getRequestProperty("x-ms-date");
		if (date == null) {
			date = connection.getRequestProperty("Date");
		}
		String resource = "/" + accountName + url.getPath();
		if (url.getQuery() != null) {
			for (String param : url.getQuery().split("&")) {
				if (param.startsWith("comp=")) {
					resource += "?" + param;
				}
			}
		}
		String stringToSign = connection.getRequestMethod() + "\n"
				+ emptyIfNull(connection.getRequestProperty("Content-MD5")) + "\n"
				+ emptyIfNull(connection.getRequestProperty("Content-Type")) + "\n"
				+ emptyIfNull(date) + "\n"
				+ resource;
		Mac mac = Mac.getInstance("HmacSHA256");
		mac.init(new SecretKeySpec(key, "HmacSHA256"));
		String signature = Base64.encodeToString(
				mac.doFinal(stringToSign.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
		connection.setRequestProperty("Authorization", "SharedKey " + accountName + ":" + signature);
	}

	private static String emptyIfNull(String value) {
		return value == null ? "" : value;
	}
}
