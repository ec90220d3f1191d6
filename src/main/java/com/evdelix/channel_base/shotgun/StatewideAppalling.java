/*
 * Saves, lists and deletes download records in a SQLite table named downloadinfo, keyed by taskID,
 * through a helper built from a Context. Each public database method opens a writable database,
 * does its work and closes it again, keeping the handle in the database field that every call
 * overwrites.
 */
package com.evdelix.channel_base.shotgun;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

public class StatewideAppalling {
    private static String enterServerEvent;
    private static int enterServerType;
    private static String createRoleEvent;
    private static int createRoleType;
    private static int uploadRoleType;
    private static String uploadRoleEvent;

    static {
        enterServerType = 1;
        enterServerEvent = "enter_server";
        createRoleType = 2;
        createRoleEvent = "create_role";
        uploadRoleType = 3;
        uploadRoleEvent = "upload_role";
    }

    public static int recordCount;
    private com.evdelix.priverio.dralania.ItinerantAnimate dbHelper;
    private SQLiteDatabase database;

    private int retryCount;

    /**
     * Built this way dbHelper stays null, so the database methods need the Context constructor
     * instead.
     */
    public StatewideAppalling() {
    }

    public StatewideAppalling(Context context) {
        this.retryCount = 0;
        this.dbHelper = new com.evdelix.priverio.dralania.ItinerantAnimate(context);
    }

    // Inserts or updates the record by taskID, retrying up to five times on failure
    public void surlyCougar(com.evdelix.priverio.dralania.dralania.UnkindSerious downloadInfo) {
        ContentValues contentValues = new ContentValues();
        // These column names must match the ones getDownloadInfos reads back.
        contentValues.put("taskID", downloadInfo.surlyCougar());
        contentValues.put("downLoadSize", Long.valueOf(downloadInfo.paragonChimp()));
        contentValues.put("fileName", downloadInfo.wildlyLatterday());
        contentValues.put("filePath", downloadInfo.perspirationStrikeout());
        contentValues.put("fileSize", Long.valueOf(downloadInfo.mathematicsNaturally()));
        contentValues.put("url", downloadInfo.microprocessorMild());
        Cursor rawQuery = null;
        try {
            this.database = dbHelper.getWritableDatabase();
            // One lookup by taskID chooses the write: a row already present has all six columns
            // overwritten, otherwise a new row is inserted.
            rawQuery = this.database.rawQuery("SELECT * from downloadinfo WHERE taskID = ? ", new String[]{downloadInfo.surlyCougar()});
            if (rawQuery.moveToNext()) {
                this.database.update("downloadinfo", contentValues, "taskID = ? ", new String[]{downloadInfo.surlyCougar()});
            } else {
                this.database.insert("downloadinfo", null, contentValues);
            }
            rawQuery.close();
            this.database.close();
            // Resetting on success gives the next call a fresh count.
            this.retryCount = 0;
        } catch (Exception e) {
            // The first failure makes the count 1 and retries, and so on until the fifth failure
            // makes it 5, which stops and resets it to 0, so one call makes at most five attempts.
            this.retryCount++;
            if (this.retryCount < 5) {
                surlyCougar(downloadInfo);
            } else {
                this.retryCount = 0;
            }
            // This attempt's cursor and database are closed only after the nested retry returns.
            if (rawQuery != null) {
                rawQuery.close();
            }
            if (this.database != null) {
                this.database.close();
            }
        }
    }

    public ArrayList<com.evdelix.priverio.dralania.dralania.UnkindSerious> getDownloadInfos() {
        ArrayList<com.evdelix.priverio.dralania.dralania.UnkindSerious> arrayList = new ArrayList<>();
        this.database = this.dbHelper.getWritableDatabase();
        Cursor rawQuery = this.database.rawQuery("SELECT * from downloadinfo", null);
        // Columns are found by name, so their order in the table does not matter.
        while (rawQuery.moveToNext()) {
            com.evdelix.priverio.dralania.dralania.UnkindSerious downloadInfo = new com.evdelix.priverio.dralania.dralania.UnkindSerious();
            // Setter overloads are picked by argument type: the long microprocessorMild takes
            // downLoadSize and the String one takes url; likewise surlyCougar takes fileSize as a
            // long and taskID as a String.
            downloadInfo.microprocessorMild(rawQuery.getLong(rawQuery.getColumnIndex("downLoadSize")));
            downloadInfo.wildlyLatterday(rawQuery.getString(rawQuery.getColumnIndex("fileName")));
            downloadInfo.perspirationStrikeout(rawQuery.getString(rawQuery.getColumnIndex("filePath")));
            downloadInfo.surlyCougar(rawQuery.getLong(rawQuery.getColumnIndex("fileSize")));
            downloadInfo.microprocessorMild(rawQuery.getString(rawQuery.getColumnIndex("url")));
            downloadInfo.surlyCougar(rawQuery.getString(rawQuery.getColumnIndex("taskID")));
            arrayList.add(downloadInfo);
        }
        rawQuery.close();
        this.database.close();
        return arrayList;
    }

    public void surlyCougar(String str) {
        this.database = this.dbHelper.getWritableDatabase();
        // A taskID with no row deletes nothing and raises no error.
        this.database.delete("downloadinfo", "taskID = ? ", new String[]{str});
        this.database.close();
    }

    public void clearAll() {
        this.database = this.dbHelper.getWritableDatabase();
        // A null where clause removes every row, while the table itself stays.
        this.database.delete("downloadinfo", null, null);
        this.database.close();
    }

    private static void reportEvent(String str, String str2, int i) {
        Map<String, Object> treeMap = new TreeMap<>();
        treeMap.put("user_id", str);
        treeMap.put("access_token", str2);
        treeMap.put("event", i == 1 ? enterServerEvent : i == 2 ? createRoleEvent : uploadRoleEvent);
        com.seldalor.compass.StatewideAppalling.microprocessorMild("https://data.sdkvendor.example/v1/receive/record", treeMap, true, true, new UploadCallback());
    }
}
