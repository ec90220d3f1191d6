/*
 * Hands a connected service binder to one waiting caller: onServiceConnected queues it from a
 * shared pool thread, and takeBinder blocks until it arrives. Each instance allows a single
 * takeBinder call, and a second call throws IllegalStateException.
 */
package com.bellefen.hms.ads.identifier;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Service connection that hands the connected binder over to a single caller
 * blocked in {@link #takeBinder()}.
 */
public final class BinderQueueConnection implements ServiceConnection {

	/**
	 * Every instance shares this pool, which runs up to three threads; idle threads end after 60
	 * seconds, and tasks beyond 2048 queued are discarded.
	 */
	public static final ThreadPoolExecutor executor_pool = new ThreadPoolExecutor(0, 3, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(2048), new ThreadPoolExecutor.DiscardPolicy());

	boolean taken = false;
	/**
	 * Holds one binder, so a further offer fails while one waits untaken.
	 */
	final LinkedBlockingQueue<IBinder> binder_queue = new LinkedBlockingQueue<>(1);

	public final IBinder takeBinder() throws InterruptedException {
		if (this.taken)
			throw new IllegalStateException();
		this.taken = true;

		// Blocks until the pool thread offers a binder.
		IBinder localIBinder = this.binder_queue.take();
		return localIBinder;
	}

	public final void onServiceConnected(ComponentName name, final IBinder binder) {
		Log.d("PPSSerivceConnection", "onServiceConnected");
		executor_pool.execute(new Runnable() {
			public void run() {
				try {
					Log.d("PPSSerivceConnection", "onServiceConnected " + System.currentTimeMillis());
					binder_queue.offer(binder);
					return;
				} catch (Throwable e) {
					Log.w("PPSSerivceConnection", "onServiceConnected  " + e.getClass().getSimpleName());
				}

			}
		});

	}

	public final void onServiceDisconnected(ComponentName name) {
		Log.d("PPSSerivceConnection", "onServiceDisconnected " + System.currentTimeMillis());
	}
}
