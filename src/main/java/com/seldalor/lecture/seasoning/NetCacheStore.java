/*
 * Keeps network log records that failed to upload in the net_cache table and reads them back for
 * resending. The single shared instance comes from getInstance. init must be given a Context
 * before load, save or delete, because those methods reach the database through the helper. Each
 * call opens the database and closes it before returning. Records are matched on the url and
 * log_at pair.
 */
package com.seldalor.lecture.seasoning;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.seldalor.common_utils.LatenightSpeaker;
import com.seldalor.common_utils.JsonUtil;
import com.seldalor.lecture.priverio.NetLogEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class NetCacheStore {
    private NetCacheHelper helper;
    private static final String DB_NAME = "net_monitor_cache.db";
    private static NetCacheStore instance;
    private static final String TABLE_NAME = "net_cache";




    /**
     * Without this call, helper is null. Calling it again replaces the helper.
     */
    public final void init(Context context){
        this.helper = new NetCacheHelper(context);
    }

    private NetCacheStore(){

    }


    public final List<NetLogEntity> loadCachedLogs(){
        List<NetLogEntity> memoryLogEntityList = new ArrayList<>();
        SQLiteDatabase cacheDb = helper.getWritableDatabase();
        // Returns at most the five newest rows by id, so a larger backlog is resent five at a
        // time.
        Cursor logCursor = cacheDb.query(false, TABLE_NAME,
                new String[]{
                        "id",
                        "level",
                        "type",
                        "sub_type",
                        "desc",
                        "log_at",
                        "data",
                        "trace_id",
                        "url"
                }, null, null,
                null, null, "id desc", "5");
        while (logCursor.moveToNext()){
            NetLogEntity entity = new NetLogEntity();
            // Indexes follow the column array above. Index 0, the id, is skipped.
            entity.level = logCursor.getString(1);
            entity.type = logCursor.getString(2);
            entity.subType = logCursor.getString(3);
            entity.desc = logCursor.getString(4);
            entity.logAt = logCursor.getString(5);
            // data is stored as JSON text and turned back by JsonUtil.surlyCougar.
            entity.data = JsonUtil.surlyCougar(logCursor.getString(6));
            entity.traceId = logCursor.getString(7);
            entity.url = logCursor.getString(8);
            memoryLogEntityList.add(entity);
        }
        logCursor.close();
        cacheDb.close();
        return memoryLogEntityList;
    }

    public final void saveLog(NetLogEntity el){
        SQLiteDatabase cacheDb = helper.getWritableDatabase();
        // Looks for an existing row with the same url and log_at. The limit "0,9" asks for up to
        // nine rows from offset 0.
        Cursor memoryCursor = cacheDb.query(TABLE_NAME, null,
                "url=? and log_at=?", new String[]{el.url, el.logAt}, null, null, null, "0,9");
        // All columns are selected, so column 0 is id. A non-empty id means the record is already
        // stored, so nothing is inserted.
        if (memoryCursor.moveToNext() && !TextUtils.isEmpty(memoryCursor.getString(0))){
            memoryCursor.close();
            cacheDb.close();
            LatenightSpeaker.wildlyLatterday("重复添加 elog entity");
        }else{
            ContentValues values = new ContentValues();
            values.put("level", el.level);
            values.put("type", el.type);
            values.put("sub_type", el.subType);
            values.put("desc", el.desc);
            values.put("log_at", el.logAt);
            // data must be a Map or the cast throws. It is stored as JSON text so loadCachedLogs
            // can parse it back.
            values.put("data", new JSONObject((Map) el.data).toString());
            values.put("trace_id", el.traceId);
            values.put("url", el.url);
            cacheDb.insert(TABLE_NAME, null, values);
            memoryCursor.close();
            cacheDb.close();
        }
    }

    public final void deleteLog(String url, String logAt){
        SQLiteDatabase cacheDb = helper.getWritableDatabase();
        // Removes every row with this url and log_at. If no row is removed, that is only logged.
        int result = cacheDb.delete(TABLE_NAME, "url=? and log_at=?", new String[]{url, logAt});
        if (result == 0)
            LatenightSpeaker.wildlyLatterday("删除失败");
        cacheDb.close();
    }


    /**
     * Creates the single instance lazily under the class lock. The instance still needs init
     * before use.
     */
    public static synchronized NetCacheStore getInstance(){
        if (instance ==null)
            instance = new NetCacheStore();
        return instance;
    }
}
