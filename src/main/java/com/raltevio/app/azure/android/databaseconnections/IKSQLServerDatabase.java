/*
 * Stores Azure SQL server, database and log details in a local SQLite file through
 * SQLiteOpenHelper, with column names taken from IKSQLServerDBConstant. insertSQLDatabaseData
 * replaces one server's database rows for a subscription by deleting them with
 * DeleteAllDatabaseData and then inserting the new list. The two getAllDatabaseData methods walk
 * the database table, one across all rows and one filtered by server name, while
 * DeleteDatabaseData trims that table against a log table named in IKLogConstants.
 */
package com.raltevio.app.azure.android.databaseconnections;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.Date;

public class IKSQLServerDatabase extends SQLiteOpenHelper {

    static final String DATABASE_NAME = "WindowsAzureSQLServer.db";
    /**
     * A higher number than the file's stored version makes SQLiteOpenHelper run onUpgrade on open.
     */
    static final int DATABASE_VERSION = 4;
    public static IKNotifyObserver notify;

    public IKSQLServerDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Every CREATE uses IF NOT EXISTS, so running onCreate again leaves existing tables and
        // rows untouched.
        String CREATE_SERVER_TABLE = "CREATE TABLE IF NOT EXISTS "
                + IKSQLServerDBConstant.azureSQLServerTable + "("
                + IKSQLServerDBConstant.fetchTime + " INT, "
                + IKSQLServerDBConstant.subsID + " TEXT, "
                + IKSQLServerDBConstant.serverName + " TEXT, "
                + IKSQLServerDBConstant.serverState + " TEXT, "
                + IKSQLServerDBConstant.location + " TEXT, "
                + IKSQLServerDBConstant.adminLogin + " TEXT, "
                + IKSQLServerDBConstant.fullyQualifiedName + " TEXT, "
                + IKSQLServerDBConstant.serverVersion + " REAL, "
                + IKSQLServerDBConstant.appVersion + " TEXT, "
                + IKSQLServerDBConstant.userID + " TEXT);";

        db.execSQL(CREATE_SERVER_TABLE);

        // Column order here fixes the cursor indexes read below: fetchTime 0, subsID 1,
        // databaseName 2, serverName 3.
        String CREATE_DATABASE_TABLE = "CREATE TABLE IF NOT EXISTS "
                + IKSQLServerDBConstant.azureSQLDatabaseTable + "("
                + IKSQLServerDBConstant.fetchTime + " INT, "
                + IKSQLServerDBConstant.subsID + " TEXT, "
                + IKSQLServerDBConstant.databaseName + " TEXT, "
                + IKSQLServerDBConstant.serverName + " TEXT, "
                + IKSQLServerDBConstant.databaseState + " TEXT, "
                + IKSQLServerDBConstant.edition + " TEXT, "
                + IKSQLServerDBConstant.collationName + " TEXT, "
                + IKSQLServerDBConstant.maxSize + " REAL, "
                + IKSQLServerDBConstant.usageSize + " REAL, "
                + IKSQLServerDBConstant.creationDate + " INT, "
                + IKSQLServerDBConstant.appVersion + " TEXT, "
                + IKSQLServerDBConstant.userID + " TEXT);";

        db.execSQL(CREATE_DATABASE_TABLE);

        String CREATE_LOG_TABLE = "CREATE TABLE IF NOT EXISTS "
                + IKSQLServerDBConstant.azureSQLDatabaseLogTable + "("
                + IKSQLServerDBConstant.fetchTime + " INT, "
                + IKSQLServerDBConstant.subsID + " TEXT, "
                + IKSQLServerDBConstant.logName + " TEXT, "
                + IKSQLServerDBConstant.logState + " TEXT, "
                + IKSQLServerDBConstant.percentageCompleted + " TEXT, "
                + IKSQLServerDBConstant.startTime + " TEXT, "
                + IKSQLServerDBConstant.errorStatus + " TEXT, "
                + IKSQLServerDBConstant.errorMessage + " REAL, "
                + IKSQLServerDBConstant.errorSeverity + " REAL, "
                + IKSQLServerDBConstant.errorCode + " INT, "
                + IKSQLServerDBConstant.lastModify + " REAL, "
                + IKSQLServerDBConstant.appVersion + " TEXT, "
                + IKSQLServerDBConstant.userID + " TEXT);";

        db.execSQL(CREATE_LOG_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Re-running onCreate only adds tables that are absent; existing tables keep their old
        // columns and data.
        onCreate(db);
    }

    public void insertSQLDatabaseData(
            ArrayList<IKSQLDatabaseData> databaseDataList, String serverName) {
        SQLiteDatabase db = getWritableDatabase();

        // One ContentValues is reused; each pass puts all eleven keys again, so no value leaks
        // from the previous row, and databaseState is never put, leaving it NULL.
        ContentValues values = new ContentValues();

        // Old rows are removed first, keyed by the serverName argument and the first item's
        // subsID; an empty list skips the delete and inserts nothing. For example, three databases
        // for server s1 under subscription A first clear every s1/A row, then add three rows.
        if (databaseDataList.size() > 0)
            DeleteAllDatabaseData(serverName, databaseDataList.get(0).subsID);

        for (int i = 0; i < databaseDataList.size(); i++) {

            values.put(IKSQLServerDBConstant.fetchTime, databaseDataList.get(i).fetchTime);
            values.put(IKSQLServerDBConstant.subsID, databaseDataList.get(i).subsID);
            values.put(IKSQLServerDBConstant.databaseName, databaseDataList.get(i).databaseName);
            values.put(IKSQLServerDBConstant.serverName, databaseDataList.get(i).serverName);
            values.put(IKSQLServerDBConstant.edition, databaseDataList.get(i).edition);
            values.put(IKSQLServerDBConstant.collationName, databaseDataList.get(i).collationName);
            values.put(IKSQLServerDBConstant.maxSize, databaseDataList.get(i).maxsize);
            values.put(IKSQLServerDBConstant.usageSize, databaseDataList.get(i).usageSize);
            values.put(IKSQLServerDBConstant.creationDate, databaseDataList.get(i).creationDate);
            values.put(IKSQLServerDBConstant.appVersion, databaseDataList.get(i).appVersion);
            values.put(IKSQLServerDBConstant.userID, databaseDataList.get(i).userID);

            db.insert(IKSQLServerDBConstant.azureSQLDatabaseTable, null, values);
        }

        // Closing ends the connection shared with DeleteAllDatabaseData; the helper reopens it on
        // the next get call.
        db.close();
    }


    public ArrayList<IKSQLDatabaseData> getAllDatabaseData() {

        String selectQuery = "SELECT * FROM "
                + IKSQLServerDBConstant.azureSQLDatabaseTable
                + ";";

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery(selectQuery, null);

        ArrayList<IKSQLDatabaseData> DatabaseDataList = new ArrayList<IKSQLDatabaseData>();

        if (cursor.moveToFirst()) {
            do {
                // Column 0 is fetchTime, which the Date constructor takes as epoch milliseconds.
                Date dat = new Date(cursor.getLong(0));

                // Indexes 2 and 3 are databaseName and serverName in the onCreate column order.
                Log.d("window", "DB Name:" + cursor.getString(2) + " server:" + cursor.getString(3));

            } while (cursor.moveToNext());
        }
        cursor.close();

        return DatabaseDataList;
    }


    public ArrayList<IKSQLDatabaseData> getAllDatabaseData(String ServerName) {

        String selectQuery = "SELECT * FROM "
                + IKSQLServerDBConstant.azureSQLDatabaseTable
                + " WHERE " + IKSQLServerDBConstant.serverName
                + "=?;";

        SQLiteDatabase db = this.getReadableDatabase();

        // String.valueOf turns a null server name into the text "null", so it matches rows holding
        // that text, never SQL NULL rows.
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(ServerName)});

        ArrayList<IKSQLDatabaseData> DatabaseDataList = new ArrayList<IKSQLDatabaseData>();

        if (cursor.moveToFirst()) {
            do {
                Date dat = new Date(cursor.getLong(0));
            } while (cursor.moveToNext());
        }

        cursor.close();

        return DatabaseDataList;
    }

    /**
     * Deletes only rows matching both server name and subscription; as above, a null argument is
     * bound as the text "null".
     */
    public void DeleteAllDatabaseData(String serverName, String subscripID) {

        SQLiteDatabase database = this.getWritableDatabase();

        String deleteData = "DELETE FROM " + IKSQLServerDBConstant.azureSQLDatabaseTable + " WHERE " +
                IKSQLServerDBConstant.serverName + "=? AND " +
                IKSQLServerDBConstant.subsID + "=?;";

        // Bound arguments keep quotes in names from breaking the statement.
        database.execSQL(deleteData, new Object[]{String.valueOf(serverName), String.valueOf(subscripID)});
    }

    public void DeleteDatabaseData() {

        SQLiteDatabase database = getWritableDatabase();
        // The statement asks to keep only rows whose logTime is among the 200 largest logTime
        // values in the IKLogConstants log table and delete the rest.
        String query = "DELETE FROM " + IKSQLServerDBConstant.azureSQLDatabaseTable +
                " WHERE " + IKLogConstants.logTime + " NOT IN (SELECT " + IKLogConstants.logTime +
                " FROM " + IKLogConstants.LogTableName + " ORDER BY " + IKLogConstants.logTime +
                " DESC LIMIT 200);";
        database.execSQL(query);
    }

}
