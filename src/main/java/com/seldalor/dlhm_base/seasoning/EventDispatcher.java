/*
 * Delivers each event to every registered listener through one shared singleton. dispatch appends
 * the event to a queue, and the dispatching flag lets only one caller at a time drain that queue.
 * Other callers, including listeners that dispatch from inside onEvent, only enqueue and return.
 * Events therefore arrive in queue order without recursion. Changes to the listener list are
 * guarded by a lock.
 */
package com.seldalor.dlhm_base.seasoning;

import android.app.Application;

import com.evdelix.channel_base.careen.EntomologistDocumentary;
import com.seldalor.common_utils.SharedPrefsUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

/**
 *事件分发器
 */
public final class EventDispatcher {

    private static final EventDispatcher instance = new EventDispatcher();

    private Application application;

    private static final ReentrantLock lock = new ReentrantLock();

    private static final List<EventListener> listeners = new ArrayList<>();

    private static final Queue<EntomologistDocumentary> pending = new LinkedBlockingQueue<>();

    private static final AtomicBoolean dispatching = new AtomicBoolean(false);

    public static EventDispatcher getInstance() {
        return instance;
    }

    /**
    绑定application对象
     */
    private void attach(Application application) {
        this.application = application;
    }

    /**
     添加事件监听器
     */
    public static void addListener(EventListener listener) {
        lock.lock();
        // A listener that is already registered is ignored, so each listener is called at most
        // once per event.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
        lock.unlock();
    }

    /**
     移除事件监听器
     */
    public static void removeListener(EventListener listener) {
        lock.lock();
        listeners.remove(listener);
        lock.unlock();
    }

    /**
     清除所有监听器
     */
    private static void clearListeners() {
        lock.lock();
        listeners.clear();
        lock.unlock();
    }

    /**
     依次分发队列中的事件
     */
    private void dispatchPending() {
        while (true) {
            EntomologistDocumentary event = pending.poll();
            if (event == null) {
                break;
            }

            lock.lock();
            // The list is copied under the lock, so listeners can be added or removed during
            // onEvent, from any thread, without disturbing this loop.
            List<EventListener> snapshot = new ArrayList<>(listeners);
            lock.unlock();
            for (EventListener listener : snapshot) {
                listener.onEvent(event);
            }
        }
    }

    /**
     根据标签开关决定是否分发事件
     */
    private void dispatchIfAllowed(String tag, EntomologistDocumentary event) {
        // Reads the boolean stored under tag, defaulting to true. It is written false before
        // dispatching, so each tag fires at most once until true is stored again.
        boolean shouldDispatch = SharedPrefsUtil.microprocessorMild(application, tag, true);
        if (shouldDispatch) {
            //一次性消耗
            SharedPrefsUtil.surlyCougar(application, tag, false);
            dispatch(event);
        }
    }

    /**
     分发事件，分发前会压入事件队列中
     @param event 事件对象
     */
    public final void dispatch(EntomologistDocumentary event) {
        // When no listener is registered, the event is dropped and not queued.
        if (listeners.isEmpty()) {
            return;
        }
        pending.add(event);

        // The queue is checked again after the flag is released. If thread B enqueues and loses
        // the race just before thread A clears the flag, A sees a non-empty queue, wins the flag
        // again and drains B's event.
        while (!pending.isEmpty() && dispatching.compareAndSet(false, true)) {
            try {
                dispatchPending();
            } finally {
                // The flag is released even if a listener throws. The exception then propagates,
                // and the remaining events wait for the next dispatch.
                dispatching.set(false);
            }
        }
    }

}
