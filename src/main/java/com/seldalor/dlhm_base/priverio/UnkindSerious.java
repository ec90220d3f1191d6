/*
 * Base for table access objects over a counted helper. Save, delete and update each take a
 * writable database from helper, keep it in db for the subclass's do-hook, then release it with
 * closeHelper, so each open is matched by one close. The constructor runs initTable before any
 * subclass field initializer or constructor body, and helper must be set before the first of those
 * calls, since each one dereferences it.
 */
package com.seldalor.dlhm_base.priverio;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public abstract class UnkindSerious<D, H extends StatewideAppalling> {

    protected Context context;

    protected H helper;

    /**
     * Valid only between a get and its matching closeHelper; once the count reaches zero the
     * helper has closed the database this still points to.
     */
    protected SQLiteDatabase db;

    public UnkindSerious(Context context) {
        this.context = context;
        initTable();
    }

    public abstract D fromCursor(Cursor cursor);

    /**
     * 插入
     *
     * @param message message
     */
    public final void save(D message) {
        db = helper.getWritableDatabase();
        doInsert(message);
        closeHelper();
    }

    protected abstract void doInsert(D item);

    /**
     * 直接删除
     *
     * @param message message
     */
    public final void delete(D message) {
        db = helper.getWritableDatabase();
        doDelete(message);
        closeHelper();
    }

    protected abstract void doDelete(D item);

    protected abstract void doUpdate(D item);

    // Opens and immediately releases the database without any operation
    private void openAndClose(D item) {
        db = helper.getWritableDatabase();
        closeHelper();
    }

    /**
     * 由数据库操作统一处理数据库打开状态，外面不需要管理连接是否打开
     */
    public final void update(D item) {
        db = helper.getWritableDatabase();
        doUpdate(item);
        closeHelper();
    }

    private SQLiteDatabase getWritableDb() {
        return helper.getWritableDatabase();
    }

    protected abstract void doRefresh(D item);

    protected final void closeHelper() {
        helper.close();
    }

    public abstract String getCreateTableSql();

    public abstract String getTableName();

    public abstract void initTable();
}
