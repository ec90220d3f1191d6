/*
 * Opens the dlhm_download.db database at schema version 1 and creates the downloadinfo table on
 * first use, with taskID as primary key so each task id has at most one row.
 */
package com.evdelix.priverio.dralania;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 下载记录数据库, 表downloadinfo
 */
public final class ItinerantAnimate extends SQLiteOpenHelper {

    public ItinerantAnimate(Context context) {
        super(context, "dlhm_download.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE downloadinfo (taskID TEXT PRIMARY KEY, downLoadSize INTEGER, fileName TEXT, filePath TEXT, fileSize INTEGER, url TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
