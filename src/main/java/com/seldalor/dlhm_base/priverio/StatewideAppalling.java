/*
 * Shares one SQLiteDatabase among nested users by counting opens. Each getReadableDatabase or
 * getWritableDatabase call adds one, and only the call that finds the count at zero opens the
 * database; close subtracts one and really closes only when the count falls back to zero. Calls
 * must therefore be paired, and a writable request made while a readable open holds the count gets
 * that same database back.
 */
package com.seldalor.dlhm_base.priverio;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 带引用计数器的DbHelper数据库类
 * <p>
 * AtomicInteger 引用计数防止数据库重复打开/关闭
 */
public abstract class StatewideAppalling extends SQLiteOpenHelper {

    private final AtomicInteger openCount = new AtomicInteger();
    private SQLiteDatabase database;

    public StatewideAppalling(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public synchronized void close() {
        if (openCount.decrementAndGet() != 0) {
            return;
        }
        database = null;
        super.close();
    }

    @Override
    public SQLiteDatabase getReadableDatabase() {
        if (openCount.getAndIncrement() == 0) {
            database = super.getReadableDatabase();
        }
        return database;
    }

    @Override
    public SQLiteDatabase getWritableDatabase() {
        if (openCount.getAndIncrement() == 0) {
            database = super.getWritableDatabase();
        }
        return database;
    }
}
