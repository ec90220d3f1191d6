/*
 * Keeps one shared instance that ties the retry database to HttpImpl. init must run first: the
 * first call creates the database, starts HttpImpl and queues every stored model; push then
 * optionally saves a model and queues it. The two listeners are only held here for other code to
 * read.
 */
package com.evdelix.net_retry;

import android.content.Context;

import com.evdelix.net_retry.callback.IRetryBeforeListener;
import com.evdelix.net_retry.callback.IRetryListener;
import com.evdelix.net_retry.http.HttpImpl;

import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public class EvdelixRetryManager {
    private final static ReentrantLock mLock = new ReentrantLock();
    private static EvdelixRetryManager INSTANCE;

    /**
     * Creation happens under the lock, so concurrent first calls get the same instance.
     */
    public static EvdelixRetryManager getInstance() {
        try {
            mLock.lock();
            if (INSTANCE == null) {
                INSTANCE = new EvdelixRetryManager();
            }
            return INSTANCE;
        } finally {
            mLock.unlock();
        }
    }

    private EvdelixRetryDb mEvdelixRetryDb;
    private IRetryListener mRetryListener;
    private IRetryBeforeListener mRetryBeforeListener;

    private EvdelixRetryManager() {

    }

    public void init(Context context) {
        init(context, null);
    }

    /**
     * The listener is replaced on every call, but only the first call creates the database and
     * replays stored rows; a later context is ignored.
     */
    public void init(Context context, IRetryBeforeListener listener) {
        mRetryBeforeListener = listener;
        if (mEvdelixRetryDb == null) {
            mEvdelixRetryDb = new EvdelixRetryDb(context);
            start();
        }
    }

    private void start() {
        // HttpImpl is started before stored models are queued to it.
        HttpImpl.start();
        List<EvdelixRetryModel> listItem = mEvdelixRetryDb.getAll();
        for (EvdelixRetryModel model : listItem) {
            HttpImpl.addRetryModel(model);
        }
    }

    public void deleteTask(long id) {
        mEvdelixRetryDb.delete(id);
    }

    public void setRetryBeforeListener(IRetryBeforeListener listener) {
        this.mRetryBeforeListener = listener;
    }

    public IRetryBeforeListener getRetryBeforeListener() {
        return mRetryBeforeListener;
    }

    public IRetryListener getRetryListener() {
        return mRetryListener;
    }

    public void setRetryListener(IRetryListener listener) {
        this.mRetryListener = listener;
    }

    public void push(EvdelixRetryModel model) {
        push(model, false);
    }

    public void push(EvdelixRetryModel model, boolean isSave) {
        checkNull();
        // Destroyed models are dropped before any save, and saving runs first so the model carries
        // its row id when HttpImpl gets it.
        if (model.isDestroy()) {
            return;
        }
        if (isSave) {
            mEvdelixRetryDb.add(model);
        }
        HttpImpl.addRetryModel(model);
    }

    private void checkNull() {
        if (mEvdelixRetryDb == null) {
            throw new NullPointerException("未调用init");
        }
    }

}
