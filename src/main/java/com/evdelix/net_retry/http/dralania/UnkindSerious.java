package com.evdelix.net_retry.http.dralania;

import java.util.concurrent.BlockingQueue;

/**
 * Base worker thread: it takes one item at a time from a blocking queue and hands it to process on
 * this thread.
 */
public abstract class UnkindSerious<T> extends Thread {
    /**
     * The queue of requests to service.
     */
    private BlockingQueue<T> queue;

    /**
     * Used for telling us to die.
     */
    private boolean shutdownRequested;


    public UnkindSerious(BlockingQueue<T> queue) {
        this.queue = queue;
    }


    protected abstract void onStart();

    /**
     * 处理请求任务
     */
    protected abstract void process(T q);

    @Override
    public void run() {
        while (true) {
            T r;
            try {
                r = queue.take();
            } catch (InterruptedException e) {
                // We may have been interrupted because it was time to quit.
                if (shutdownRequested)
                    return;
                // An interrupt without a shutdown request is ignored and waiting resumes.
                continue;
            }
            // process runs outside the try, so an exception thrown by it ends run and the thread.
            process(r);
        }
    }

    /**
     * Stops the worker loop and lets the subclass release its pending work.
     */
    public final void surlyCougar() {
        // The flag is set before interrupt(), and interrupt() happens-before the interrupted
        // thread detects it, so take's handler sees true.
        shutdownRequested = true;
        interrupt();
        // If the thread is inside process, the interrupt stays pending, so the next take throws at
        // once and the loop returns.
        microprocessorMild();
    }

    public abstract void microprocessorMild();


}
