/*
 * Persists EvdelixRetryModel requests as rows of one SQLite table so they can be replayed later.
 * add inserts a row and stores the new row id on the model, getAll rebuilds a model from every
 * row, and delete removes a row by id. Each method opens its own database handle and closes it
 * before returning, so calls share no open connection.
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

public class EvdelixRetryDb extends SQLiteOpenHelper {
    private static final String DB_NAME = "dl_retry";
    private static final int DB_VERSION = 1;
    /**
     * onCreate names the table with DB_NAME while the queries use TABLE_NAME; both are the same
     * string.
     */
    private static final String TABLE_NAME = DB_NAME;

    public EvdelixRetryDb(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Every column is NOT NULL, so add must supply a non-null url, data, enum names and header
        // string for the insert to succeed.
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
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }


    void add(EvdelixRetryModel model) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("url", model.getUrl());
        // getAll turns these back into enums with valueOf, so the stored text must match a
        // constant name exactly.
        values.put("dataType", model.getDataType().toString());
        values.put("requestMethod", model.getRequestMethod().toString());
        values.put("paramsData", model.getData());
        values.put("headerData", model.buildHeaderString());
        values.put("delayMillis", model.getDelayMillis());
        values.put("createTime", model.getCreateTime());
        // insert returns the new row id, or -1 if the row was rejected; either value is written
        // onto the model.
        long id = db.insert(TABLE_NAME, null, values);
        model.setDbId(id);
        db.close();
    }

    List<EvdelixRetryModel> getAll() {
        List<EvdelixRetryModel> modelList = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.query(TABLE_NAME, null, null, null, null, null, null);
        while (cursor.moveToNext()) {
            String url = cursor.getString(cursor.getColumnIndex("url"));
            Request.RequestMethod requestMethod = Request.RequestMethod.valueOf(cursor.getString(cursor.getColumnIndex("requestMethod")));
            // delayMillis is not read back, so a restored model has delay 0; its dbId is not set
            // here and keeps its default of 0.
            EvdelixRetryModel model = new EvdelixRetryModel(url, requestMethod, null, 0L, cursor.getLong(cursor.getColumnIndex("createTime")));
            model.setHeaderMap(model.stringToParams(cursor.getString(cursor.getColumnIndex("headerData"))));
            String type = cursor.getString(cursor.getColumnIndex("dataType"));
            Request.DataType dataType = Request.DataType.valueOf(type);
            // paramsData is already encoded text, so the String overload restores it as is.
            model.setData(cursor.getString(cursor.getColumnIndex("paramsData")), dataType);
            modelList.add(model);
        }
        cursor.close();
        db.close();
        return modelList;
    }

    void delete(long id) {
        SQLiteDatabase db = getWritableDatabase();
        db.delete(TABLE_NAME, "id = ?", new String[]{String.valueOf(id)});
        db.close();
    }
}
