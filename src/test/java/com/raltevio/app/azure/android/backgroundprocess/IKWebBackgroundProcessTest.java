/*
 * Runs the website-log background service under Robolectric and checks where its results land:
 * site profiles and application-log rows go to IKWebsiteDatabase, failures go to IKLogDatabase as
 * account-and-error rows, and IKWebLogHome builds its list and counter from those rows. setUp
 * points the shared statics IKWebStringConstants.subsID and websiteName at the sample site and
 * clears IKAzureWebSiteConnection.logDB, because the screen and the connection read these statics
 * rather than arguments. fetch() starts the service and blocks in SampleSubscription.awaitPass, so
 * every assertion runs only after the service's work is done. The last two tests call the parsers
 * and the database inserts directly.
 */
package com.raltevio.app.azure.android.backgroundprocess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ListView;

import com.raltevio.app.azure.android.Screens;
import com.raltevio.app.azure.android.constants.IKWebStringConstants;
import com.raltevio.app.azure.android.databaseconnections.IKLogDatabase;
import com.raltevio.app.azure.android.databaseconnections.IKWebApplicationData;
import com.raltevio.app.azure.android.databaseconnections.IKWebProfileData;
import com.raltevio.app.azure.android.databaseconnections.IKWebsiteDatabase;
import com.raltevio.app.azure.android.free.R;
import com.raltevio.app.azure.android.logdata.IKLogDataItems;
import com.raltevio.app.azure.android.logdata.IKLogDetailsPage;
import com.raltevio.app.azure.android.main.IKDateConvertion;
import com.raltevio.app.azure.android.suscription.IKWebLogHome;
import com.raltevio.app.azure.android.suscription.SampleSubscription;

/** The website fetch against the management and FTP stand-ins, and the rules it rests on. */
@RunWith(RobolectricTestRunner.class)
public class IKWebBackgroundProcessTest {

	/** stubs/data/management holds it: one site whose FTP host resolves nowhere. */
	private static final String OFFLINE_ID = "0d6c1f4a-7e2b-4c9d-8a3f-5b1e9c7d2a60";
	/**
	 * The Robolectric application context; the service, the databases and the stored subscriptions
	 * all share it, so rows written by the service are visible to the assertions.
	 */
	private final Context context = RuntimeEnvironment.getApplication();

	@Before
	public void setUp() {
		// IKWebLogHome and the connection read these statics, so they are reset before each test;
		// the failure test overwrites them to view the offline site.
		IKWebStringConstants.subsID = SampleSubscription.ID;
		IKWebStringConstants.websiteName = "sample-site";
		// Cleared so no log database left by an earlier test is reused; the parser test sets it
		// itself before calling the connection directly.
		IKAzureWebSiteConnection.logDB = null;
	}

	@Test
	public void fetchStoresTheSitesLogsThatWebLogHomeShows() throws Exception {
		// Stores the subscription with its right password, so the service can open the certificate
		// and reach both sites.
		SampleSubscription.store(context, SampleSubscription.ID, SampleSubscription.PASSWORD);
		fetch();
		IKWebsiteDatabase db = new IKWebsiteDatabase(context);
		List<String> sites = new ArrayList<>();
		// Compared as sets below, because the order in which the service stores profiles is not
		// asserted.
		for (IKWebProfileData profile : db.getAllwebProfileData(SampleSubscription.ID)) {
			sites.add(profile.websiteName);
		}
		assertEquals(new HashSet<>(Arrays.asList("sample-site", "sample-api")), new HashSet<>(sites));
		// Two rows for sample-api; the sample-site rows are checked through the log list below.
		assertEquals(2, db.getAllAppLogData(SampleSubscription.ID, "sample-api").size());

		IKWebLogHome home = Robolectric.buildActivity(IKWebLogHome.class).setup().get();
		ListView list = home.findViewById(R.id.web_log_list);
		// The list shows the sample-site rows, because websiteName was set to that site in setUp.
		assertEquals(8, list.getAdapter().getCount());
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("PID[5236]", Screens.text(row, R.id.appLogPID));
		assertEquals("2026-12-17T09:26:44", Screens.text(row, R.id.appLogDate));
		// The trailing space is expected: the parser rebuilds a message word by word, each word
		// followed by one space, as the line-parsing test shows.
		assertEquals("Database login failed for user 'sampleadmin' ", Screens.text(row, R.id.appLogMsg));
		// Each of the first three rows has its own background colour, read back through colour().
		assertEquals(Color.rgb(252, 150, 150), colour(row));
		assertEquals(Color.rgb(243, 163, 104), colour(list.getAdapter().getView(1, null, list)));
		assertEquals(Color.rgb(171, 171, 171), colour(list.getAdapter().getView(2, null, list)));
		// With rows present, the empty-list text is hidden, and the counter reads 0 because this
		// fetch logged no failures.
		assertEquals(View.INVISIBLE, home.findViewById(R.id.noWebLogs).getVisibility());
		assertEquals("0", Screens.text(home, R.id.log_message_count));
	}

	@Test
	public void wrongPasswordAndUnreachableHostLandInTheLogPageNotAsData() throws Exception {
		// The sample ID gets a wrong password, so its certificate cannot be opened; the second
		// subscription has the right password, but its site's FTP host does not resolve.
		SampleSubscription.store(context, SampleSubscription.ID, "wrong-password");
		SampleSubscription.store(context, OFFLINE_ID, SampleSubscription.PASSWORD);
		fetch();

		List<String> logs = new ArrayList<>();
		for (IKLogDataItems item : new IKLogDatabase(context).getAllLogData()) {
			// Each failure is joined as "account: error" so that one string matches both parts.
			logs.add(item.getLogAccountName() + ": " + item.getLogError());
		}
		// The password failure is logged with the suffix webspace, the stage of the first request
		// the connection makes.
		assertTrue(logs.toString(), logs.contains(SampleSubscription.ID + ": keystore password was incorrect webspace"));
		// The unreachable host fails later, at the application-file stage, so its message names
		// the host and ends with appfile.
		assertTrue(logs.toString(), logs.stream().anyMatch(l -> l.startsWith(OFFLINE_ID + ": ")
				&& l.contains("ftp.unreachable.invalid")
				&& l.endsWith(" appfile")));
		IKWebsiteDatabase db = new IKWebsiteDatabase(context);
		// Neither failure leaves data behind: there are no profiles for the bad password and no
		// log rows for the offline site.
		assertEquals(0, db.getAllwebProfileData(SampleSubscription.ID).size());
		assertEquals(0, db.getAllAppLogData(OFFLINE_ID, "offline-site").size());

		// Points the log screen at the offline site, whose list must then be empty.
		IKWebStringConstants.subsID = OFFLINE_ID;
		IKWebStringConstants.websiteName = "offline-site";
		IKWebLogHome home = Robolectric.buildActivity(IKWebLogHome.class).setup().get();
		assertEquals(0, ((ListView) home.findViewById(R.id.web_log_list)).getAdapter().getCount());
		assertEquals("No Application Logs Yet", Screens.text(home, R.id.noWebLogs));
		// The counter equals the number of entries in the log database, which here are the two
		// failures.
		assertEquals(String.valueOf(logs.size()), Screens.text(home, R.id.log_message_count));
		// Tapping the counter opens the log details page.
		home.findViewById(R.id.log_message).performClick();
		assertEquals(IKLogDetailsPage.class.getName(),
				shadowOf(home).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void parsersReadTheStandInsAnswersAndAnUnknownSubscriptionGetsNone() {
		// The sample subscription's certificate, passed to every management call below along with
		// its password.
		String pfx = SampleSubscription.certificate(context);
		IKAzureWebSiteConnection web = new IKAzureWebSiteConnection();
		// Set so that the failure of the unknown-subscription call goes into the log database
		// counted at the end.
		IKAzureWebSiteConnection.logDB = new IKLogDatabase(context);
		String id = SampleSubscription.ID, pw = SampleSubscription.PASSWORD;
		// The calls chain: the webspace name feeds the site-name lookup, and a site's profile
		// gives the FTP host and credentials used to list its log files.
		assertEquals(Arrays.asList("westuswebspace"), web.getAzureWebSpaces(id, pfx, pw));
		assertEquals(Arrays.asList("sample-site", "sample-api"), web.getAzureWebSiteNames(id, pfx, pw, "westuswebspace"));
		IKWebProfileData ftp = web.getAzureWebSiteProfile(id, pfx, pw, "westuswebspace", "sample-site");
		assertEquals("waws-prod-sample.ftp.azurewebsites.windows.net", ftp.FTP_URL);
		assertEquals("sample-site\\$sample-site", ftp.FTP_UserName);
		assertEquals("SiteFtpPass1", ftp.FTP_Password);
		// Compared as a set, since the order in which files are listed is not asserted.
		assertEquals(new HashSet<>(Arrays.asList("2026_12_16_application.txt", "2026_12_17_application.txt")),
				new HashSet<>(web.getWebApplicationFiles(ftp.FTP_URL, ftp.FTP_UserName, ftp.FTP_Password, id)));

		// An unknown subscription yields an empty list rather than an exception.
		assertEquals(0, web.getAzureWebSpaces("00000000-0000-4000-8000-000000000000", pfx, pw).size());
		// Exactly one entry, from the unknown subscription; the successful calls above logged
		// nothing.
		assertEquals(1, new IKLogDatabase(context).getAllLogData().size());
	}

	@Test
	public void logLinesParseAndOnlyEntriesNewerThanTheNewestStoredAreKept() {
		// The text holds a # header, a blank line, one full entry with runs of spaces, a one-word
		// line, and a line whose first field is not a date.
		String text = "# header\n\n2026-12-17T07:02:55  PID[1] Information Started   in   2s\nlonely\n"
				+ "not-a-date PID[2] Verbose x\n";
		List<IKWebApplicationData> lines = new IKWebConvertXMLToData().convertTxtToApplnData(
				new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)), "a.txt");
		// Two entries survive: the header, blank and one-word lines are dropped, and the line with
		// a bad date is kept with date 0.
		assertEquals(2, lines.size());
		assertEquals("PID[1]", lines.get(0).pID);
		assertEquals("Information", lines.get(0).eventType);
		// Runs of spaces collapse, since each word is written back followed by a single space.
		assertEquals("Started in 2s ", lines.get(0).eventMessage);
		assertEquals(new IKDateConvertion().convertDateStringToLong("2026-12-17T07:02:55"), lines.get(0).appLogDate);
		assertEquals("a.txt", lines.get(0).appFileName);
		assertEquals(0, lines.get(1).appLogDate);

		IKWebsiteDatabase db = new IKWebsiteDatabase(context);
		db.insertWebAppLogData(SampleSubscription.ID, "sample-site", entries(1000, 2000));
		// Rows for a site that has no stored profile are not kept.
		assertEquals(0, db.getAllAppLogData(SampleSubscription.ID, "sample-site").size());
		IKWebProfileData profile = new IKWebProfileData();
		profile.subscripsionID = SampleSubscription.ID;
		profile.websiteName = "sample-site";
		db.insertWebProfileData(profile);
		db.insertWebAppLogData(SampleSubscription.ID, "sample-site", entries(1000, 2000));
		// The second batch holds 1500, 2000 and 3000; only 3000 is newer than the stored 2000, so
		// just it is added, and the three rows come back newest first.
		db.insertWebAppLogData(SampleSubscription.ID, "sample-site", entries(1500, 2000, 3000));
		List<Long> stored = new ArrayList<>();
		for (IKWebApplicationData entry : db.getAllAppLogData(SampleSubscription.ID, "sample-site")) {
			stored.add(entry.appLogDate);
		}
		assertEquals(Arrays.asList(3000L, 2000L, 1000L), stored);
	}

	/**
	 * Builds entries that carry only a date and a PID made from it, which is all the insert's
	 * newer-than check needs.
	 */
	private static ArrayList<IKWebApplicationData> entries(long... dates) {
		ArrayList<IKWebApplicationData> entries = new ArrayList<>();
		for (long date : dates) {
			IKWebApplicationData entry = new IKWebApplicationData();
			entry.appLogDate = date;
			entry.pID = "PID[" + date + "]";
			entries.add(entry);
		}
		return entries;
	}

	/**
	 * Starts the service once with start id 1 and blocks in awaitPass on the returned service
	 * before the test reads any store.
	 */
	private void fetch() throws InterruptedException {
		SampleSubscription.awaitPass(Robolectric.buildService(IKWebBackgroundProcess.class).create().startCommand(0, 1).get());
	}

	/**
	 * Reads a row's background colour; the cast assumes the layout's background is a
	 * ColorDrawable.
	 */
	private static int colour(View row) {
		return ((ColorDrawable) row.findViewById(R.id.web_log_msgLayout).getBackground()).getColor();
	}
}
