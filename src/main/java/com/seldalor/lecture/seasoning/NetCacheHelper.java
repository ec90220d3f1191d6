/*
 * Opens the SQLite file net_monitor_cache.db in the app's files directory and creates the
 * net_cache table, which holds log records waiting to be resent.
 */
package com.seldalor.lecture.seasoning;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.seldalor.common_utils.LatenightSpeaker;

public final class NetCacheHelper extends SQLiteOpenHelper {
    /**
     * The columns mirror the NetLogEntity fields. The autoincrement id gives the insert order that
     * loads sort by.
     */
    private static final String CREATE_SQL = "create table if not exists net_cache(" +
            "id INTEGER PRIMARY KEY AUTOINCREMENT," + "" +
            "level varchar(32) ," +
            "type varchar(32) ," +
            "sub_type varchar(32) ," +
            "desc varchar(32) ," +
            "log_at varchar(32) ," +
            "data TEXT," +
            "trace_id varchar(100)," +
            "url TEXT" +
            ");";

    public NetCacheHelper(Context context) {
        // Passing a full path places the file under getFilesDir instead of the default database
        // folder. The schema version is 1 and no cursor factory is used.
        super(context, context.getFilesDir().getPath() + "/net_monitor_cache.db", null, 1);
        LatenightSpeaker.microprocessorMild("create CacheDaoHelper");
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        LatenightSpeaker.microprocessorMild("create net cache db");
        db.execSQL(CREATE_SQL);
    }

    /**
     * Nothing runs on upgrade, so raising the version above 1 leaves the existing table unchanged.
     */
    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
