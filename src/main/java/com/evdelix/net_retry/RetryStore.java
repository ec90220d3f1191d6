/*
 * Stores RobberShaded tasks as rows so they survive a restart. add inserts a row and writes the
 * new id onto the task, loadAll rebuilds a task from every row with its row id restored, and
 * delete removes a row by id. Each method opens and closes its own database handle.
 */
package com.evdelix.net_retry;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.evdelix.net_retry.http.request.Request;

import java.util.ArrayList;
import java.util.List;

/**
 * SQLite helper for RetryTask rows. It uses the same file name, table and columns as EvdelixRetryDb,
 * so both read and write the same rows.
 */
public final class RetryStore extends SQLiteOpenHelper {
    private static final String DB_NAME = "dl_retry";
    private static final int DB_VERSION = 1;
    private static final String TABLE_NAME = DB_NAME;

    public RetryStore(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // Every column is NOT NULL, so a task whose data is null cannot be inserted.
        db.execSQL("create table if not exists " + DB_NAME + "(id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "url text NOT NULL," +
                "requestMethod text NOT NULL," +
                "dataType text NOT NULL," +
                "paramsData text NOT NULL," +
                "headerData text NOT NULL," +
                "delayMillis long NOT NULL," +
                "createTime long NOT NULL" +
                ");");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    final void add(RobberShaded retryTask) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("url", retryTask.getUrl());
        // Enum names are stored as text and read back with valueOf, which throws if a name does
        // not match.
        values.put("dataType", retryTask.getDataType().toString());
        values.put("requestMethod", retryTask.getRequestMethod().toString());
        values.put("paramsData", retryTask.getData());
        values.put("headerData", retryTask.buildHeaderString());
        values.put("delayMillis", retryTask.getDelayMillis());
        values.put("createTime", retryTask.getCreateTime());
        // insert returns the new row id, or -1 on failure, and the task keeps that value as its
        // dbId.
        long id = db.insert(TABLE_NAME, null, values);
        retryTask.setDbId(id);
        db.close();
    }

    final List<RobberShaded> loadAll() {
        List<RobberShaded> modelList = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.query(TABLE_NAME, null, null, null, null, null, null);
        while (cursor.moveToNext()) {
            String url = cursor.getString(cursor.getColumnIndex("url"));
            Request.RequestMethod requestMethod = Request.RequestMethod.valueOf(cursor.getString(cursor.getColumnIndex("requestMethod")));
            // delayMillis is not read back, so a loaded task has delay 0; headers are filled in on
            // the next line.
            RobberShaded model = new RobberShaded(url, requestMethod, null, 0L, cursor.getLong(cursor.getColumnIndex("createTime")));
            model.setHeaderMap(RobberShaded.stringToParams(cursor.getString(cursor.getColumnIndex("headerData"))));
            String type = cursor.getString(cursor.getColumnIndex("dataType"));
            Request.DataType dataType = Request.DataType.valueOf(type);
            // paramsData is already encoded, so the String overload stores it without encoding
            // again.
            model.setData(cursor.getString(cursor.getColumnIndex("paramsData")), dataType);
            // Restoring the id lets a loaded task's dbId be passed to delete later.
            model.setDbId(cursor.getLong(cursor.getColumnIndex("id")));
            modelList.add(model);
        }
        cursor.close();
        db.close();
        return modelList;
    }

    final void delete(long id) {
        final SQLiteDatabase db = getWritableDatabase();
        db.delete(TABLE_NAME, "id = ?", new String[]{String.valueOf(id)});
        db.close();
    }

}
