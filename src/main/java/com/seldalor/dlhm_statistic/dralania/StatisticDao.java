/*
 * Stores statistic events in a local SQLite table, reads them back and removes them.
 * StatisticDbHelper creates the table from CREATE_TABLE_SQL on first open. Each public method
 * opens the database through the helper and closes it before returning. insert always writes
 * is_uploader as "0" and leaves extra_data empty, while queryRecent reads back only id,
 * create_time, event and user_id, so those two columns never travel through StatisticBean.
 */
package com.seldalor.dlhm_statistic.dralania;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.seldalor.common_utils.LatenightSpeaker;
import com.seldalor.dlhm_statistic.bean.StatisticBean;

import java.util.ArrayList;
import java.util.List;

public final class StatisticDao {

    /**
     * Passed to StatisticDbHelper as the schema version.
     */
    static final int DB_VERSION = 1;

    static final String DB_NAME = "dlhm_statistic.db";

    private static final String TABLE_NAME = "statistic_event";

    /**
     * Run by StatisticDbHelper.onCreate; id is filled by SQLite on insert, so callers never set
     * it.
     */
    static final String CREATE_TABLE_SQL = "create table if not exists statistic_event" +
            "(id INTEGER PRIMARY KEY AUTOINCREMENT," +
            "create_time varchar(32) , event varchar(64) ," +
            "user_id varchar(32) ," +
            "is_uploader varchar(2)," +
            "extra_data varchar(64))";

    private StatisticDbHelper helper;

    public StatisticDao(Context context) {
        if (helper == null) {
            helper = new StatisticDbHelper(context);
        }
    }

    public final List<StatisticBean> queryRecent() {
        return queryRecent(10);
    }

    /**
     * The limit is passed as the string form of count, so 10 becomes "10". With no selection or
     * order argument, the query returns at most that many rows in whatever order SQLite yields
     * them.
     */
    public final List<StatisticBean> queryRecent(int count) {
        List<StatisticBean> list = new ArrayList<>();
        SQLiteDatabase database = helper.getWritableDatabase();

        String[] fields = {"id", "create_time", "event", "user_id"};
        Cursor cursor = database.query(false, TABLE_NAME, fields, null, null, null, null, null, count + "");

        try {
            while (cursor.moveToNext()) {
                StatisticBean bean = new StatisticBean();
                // Columns are read by their position in fields, so id lands in event_id and
                // user_id lands in user_name; reordering fields would shift these.
                bean.setEvent_id(cursor.getString(0));
                bean.setCreate_time(cursor.getString(1));
                bean.setEvent(cursor.getString(2));
                bean.setUser_name(cursor.getString(3));
                list.add(bean);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            // Closing in finally releases the database even if reading a row throws.
            database.close();
        }
        return list;
    }

    public final void insert(StatisticBean bean) {
        SQLiteDatabase database = helper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("create_time", bean.getCreate_time());
        // user_name is written to user_id, the same pairing that queryRecent and delete use.
        values.put("user_id", bean.getUser_name());
        values.put("event", bean.getEvent());
        values.put("is_uploader", "0");
        database.insert(TABLE_NAME, null, values);
        values.clear();
        database.close();

    }

    /**
     * Returns true for an empty list. Stops at the first bean that matches no row and returns
     * false; rows already deleted stay deleted. Each bean removes one row with the same three
     * values.
     */
    public final boolean delete(List<StatisticBean> statisticBeanList) {
        SQLiteDatabase database = helper.getWritableDatabase();
        for (StatisticBean bean : statisticBeanList) {
            // The subquery picks one id, so rows with identical time, event and user lose only one
            // row per bean; a list holding the same bean twice removes two.
            if (database.delete(TABLE_NAME, "id=(select id from " + TABLE_NAME + " where create_time=? and event=? and user_id=? limit 1)", new String[]{String.valueOf(bean.getCreate_time()), bean.getEvent(), bean.getUser_name()}) == 0) {
                LatenightSpeaker.wildlyLatterday("AnalysisEvent deleteRecord failed");
                database.close();
                return false;
            }
        }
        database.close();
        return true;
    }

    /**
     * Deletes a single bean by wrapping it in a one-element list for delete.
     */
    private boolean deleteOne(StatisticBean bean) {
        List<StatisticBean> list = new ArrayList<>();
        list.add(bean);
        return delete(list);
    }

}
