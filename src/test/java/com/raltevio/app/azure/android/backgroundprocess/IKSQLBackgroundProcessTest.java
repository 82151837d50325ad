/*
 * Checks the SQL tile. A stored sample subscription and a click on the tile start
 * IKSQLBackgroundProcess, which is run by hand, and the test then reads the stored server database
 * row from SQLite. A second test calls IKAzureSQLDBConnection's three parsers directly with the
 * sample certificate, and also with a wrong password.
 */
package com.raltevio.app.azure.android.backgroundprocess;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import com.raltevio.app.azure.android.databaseconnections.IKSQLDatabaseData;
import com.raltevio.app.azure.android.databaseconnections.IKSQLServerData;
import com.raltevio.app.azure.android.databaseconnections.IKSQLServerDatabase;
import com.raltevio.app.azure.android.free.R;
import com.raltevio.app.azure.android.main.IKDateConvertion;
import com.raltevio.app.azure.android.suscription.IKMainMenu;
import com.raltevio.app.azure.android.suscription.SampleSubscription;
import com.raltevio.app.azure.android.suscription.ZohoRuns;

/** The SQL tile's fetch of servers, databases and operations from the management stand-in. */
@RunWith(RobolectricTestRunner.class)
public class IKSQLBackgroundProcessTest {

	private final Context context = RuntimeEnvironment.getApplication();

	@Before
	public void setUp() throws Exception {
		ZohoRuns.newDevice();
	}

	@Test
	public void sqlTileStoresTheSubscriptionsDatabases() throws Exception {
		// Stores the sample subscription with its certificate password, so the service has
		// something to fetch.
		SampleSubscription.store(context, SampleSubscription.PASSWORD);
		IKMainMenu menu = Robolectric.buildActivity(IKMainMenu.class).setup().get();
		// Empties the queue of services started on resume, so the next queued service is the one
		// the tile click starts.
		while (shadowOf(menu).getNextStartedService() != null) {
			// the services the menu started on resume
		}
		menu.findViewById(R.id.sqlDBImage).performClick();
		// The tile shows a "COMING SOON" toast and still starts the SQL fetch service.
		assertEquals("COMING SOON", ShadowToast.getTextOfLatestToast());
		Intent started = shadowOf(menu).getNextStartedService();
		assertEquals(IKSQLBackgroundProcess.class.getName(), started.getComponent().getClassName());
		// The test waits on the started service's result before reading the database.
		SampleSubscription.awaitPass(Robolectric.buildService(IKSQLBackgroundProcess.class, started).create()
				.startCommand(0, 1).get());

		Cursor rows = new IKSQLServerDatabase(context).getReadableDatabase().rawQuery(
				"SELECT subsID, serverName, databaseName, edition, maxSize, usageSize FROM AzureSQLDatabase", null);
		// Exactly one database row is expected for the sample subscription.
		assertEquals(1, rows.getCount());
		rows.moveToFirst();
		assertEquals(SampleSubscription.ID, rows.getString(0));
		assertEquals("k3x9samplesql", rows.getString(1));
		assertEquals("sampledb", rows.getString(2));
		assertEquals("Basic", rows.getString(3));
		// Sizes are stored as doubles: 2.0 for the maximum size and 12.5 for the usage.
		assertEquals(2.0, rows.getDouble(4), 0);
		assertEquals(12.5, rows.getDouble(5), 0);
		rows.close();
	}

	@Test
	public void parsersReadTheStandInsServersDatabasesAndOperations() {
		String pfx = SampleSubscription.certificate(context);
		IKAzureSQLDBConnection sql = new IKAzureSQLDBConnection();
		List<IKSQLServerData> servers = sql.getAzureServers(SampleSubscription.ID, pfx, SampleSubscription.PASSWORD);
		assertEquals(1, servers.size());
		assertEquals("k3x9samplesql", servers.get(0).serverName);
		assertEquals("West US", servers.get(0).location);
		assertEquals("k3x9samplesql.database.windows.net", servers.get(0).fullyQualifiedName);

		List<IKSQLDatabaseData> databases = sql.getAzureDatabases(SampleSubscription.ID, pfx, SampleSubscription.PASSWORD,
				"k3x9samplesql");
		assertEquals(1, databases.size());
		assertEquals("sampledb", databases.get(0).databaseName);
		assertEquals("SQL_Latin1_General_CP1_CI_AS", databases.get(0).collationName);
		// The creation date is stored as the long that IKDateConvertion gives for the parsed
		// timestamp.
		assertEquals(new IKDateConvertion().DateConvertToLong("2026-11-02T09:20:41"), databases.get(0).creationDate);

		List<IKSQLServerData> operations = sql.getAzureDatabaseLogs(SampleSubscription.ID, pfx,
				SampleSubscription.PASSWORD, "k3x9samplesql", "sampledb");
		assertEquals(1, operations.size());
		// Operation rows reuse IKSQLServerData: serverName holds the operation name and location
		// holds its state.
		assertEquals("CREATE DATABASE", operations.get(0).serverName);
		assertEquals("COMPLETED", operations.get(0).location);

		// A wrong certificate password gives an empty list rather than an exception.
		assertEquals(0, sql.getAzureServers(SampleSubscription.ID, pfx, "wrong-password").size());
	}
}
