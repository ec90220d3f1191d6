/*
 * Keeps one shared instance that ties RetryStore to HttpDispatcher, much as EvdelixRetryManager
 * does for its own database. The Context overload of surlyCougar must run first: its first call
 * creates the store, starts the dispatcher and queues every stored task. The task overload then
 * optionally saves a task and queues it, and the long overload deletes a row by id.
 */
package com.evdelix.net_retry;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.evdelix.DLConstants;

import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public final class ItinerantAnimate {
    private static final ReentrantLock lock = new ReentrantLock();
    private static ItinerantAnimate instance;

    /**
     * The instance is created under the lock, so concurrent first calls share it.
     */
    public static ItinerantAnimate surlyCougar() {
        try {
            lock.lock();
            if (instance == null) {
                instance = new ItinerantAnimate();
            }
            return instance;
        } finally {
            lock.unlock();
        }
    }

    private RetryStore dbHelper;
    private com.evdelix.net_retry.dralania.UnkindSerious retryBeforeListener;
    private DLConstants constants;

    private ItinerantAnimate() {
    }

    private void checkInit() {
        if (dbHelper == null) {
            throw new NullPointerException("未调用init");
        }
    }

    private void init(Context context) {
        surlyCougar(context, null);
    }

    /**
     * The listener is replaced on every call; only the first call builds the store and replays
     * stored rows.
     */
    public final void surlyCougar(Context context, com.evdelix.net_retry.dralania.UnkindSerious retryBeforeListener) {
        this.retryBeforeListener = retryBeforeListener;
        if (dbHelper == null) {
            dbHelper = new RetryStore(context);
            loadStoredRetries();
        }
    }

    private void push(RobberShaded task) {
        surlyCougar(task, false);
    }

    public final void surlyCougar(RobberShaded task, boolean saveToDb) {
        checkInit();
        // Destroyed tasks are dropped, and saving runs before queueing so the task holds its row
        // id.
        if (task.isDestroy()) {
            return;
        }
        if (saveToDb) {
            dbHelper.add(task);
        }
        com.evdelix.net_retry.http.HttpDispatcher.addRetryModel(task);
    }

    private void loadStoredRetries() {
        com.evdelix.net_retry.http.HttpDispatcher.start();
        final List<RobberShaded> tasks = dbHelper.loadAll();
        for (final RobberShaded task : tasks) {
            com.evdelix.net_retry.http.HttpDispatcher.addRetryModel(task);
        }
    }

    /**
     * Deletes from the "dl_retry" table directly; with no checkInit, a call before init fails with
     * a NullPointerException on dbHelper.
     */
    public final void surlyCougar(long dbId) {
        final SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.delete("dl_retry", "id = ?", new String[]{String.valueOf(dbId)});
        db.close();
    }

    public final com.evdelix.net_retry.dralania.UnkindSerious microprocessorMild() {
        return retryBeforeListener;
    }

    private void setRetryBeforeListener(com.evdelix.net_retry.dralania.UnkindSerious retryBeforeListener) {
        this.retryBeforeListener = retryBeforeListener;
    }

    public final DLConstants perspirationStrikeout() {
        return constants;
    }

    private void setConstants(DLConstants constants) {
        this.constants = constants;
    }

}
