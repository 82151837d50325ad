package com.garnelin.samples.android.storageclient;

import java.io.File;
import java.nio.file.Files;

/**
 * The sample account of the local Azure Table stand-in (stubs/azurite) and a way to (re)fill its
 * hourly metrics rows just before a test reads them, since rows age.
 */
public class AzuriteRows {

	public static final String ACCOUNT = "samplestore";

	/** The account key, as stubs/azurite/start.sh gives it to Azurite. */
	public static String key() throws Exception {
		for (String line : Files.readAllLines(new File("stubs/azurite/start.sh").toPath())) {
			if (line.startsWith("KEY=")) {
				return line.substring(4).trim();
			}
		}
		throw new IllegalStateException("no KEY= in stubs/azurite/start.sh");
	}

	/** Writes the rows of the last days into the three metrics tables of the sample account. */
	public static void fill(int days) throws Exception {
		fill(ACCOUNT, days);
	}

	/** Creates the three metrics tables of an account and writes the rows of its last days. */
	public static void fill(String account, int days) throws Exception {
		Process fill = new ProcessBuilder("node", "stubs/azurite/fill.js", account, key(), "" + days)
				.redirectErrorStream(true).start();
		String out = new String(fill.getInputStream().readAllBytes());
		if (fill.waitFor() != 0) {
			throw new IllegalStateException("fill.js failed: " + out);
		}
	}
}
