/*
 * Opens the statistic database as a file named by DB_NAME under the app's files directory, and
 * creates the event table the first time it is opened.
 */
package com.seldalor.dlhm_statistic.dralania;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

final class StatisticDbHelper extends SQLiteOpenHelper {

    public StatisticDbHelper(Context context) {
        super(context, context.getFilesDir().getAbsolutePath() + "/" + StatisticDao.DB_NAME, null, StatisticDao.DB_VERSION);
    }

    public final void onCreate(SQLiteDatabase sQLiteDatabase) {
        sQLiteDatabase.execSQL(StatisticDao.CREATE_TABLE_SQL);
    }

    /**
     * Does nothing on a version change, leaving existing tables as they are.
     */
    public final void onUpgrade(SQLiteDatabase sQLiteDatabase, int i, int i2) {

    }

}
