/*
 * Starts background workers and feeds them through two static queues. execute puts requests into a
 * bounded queue of ten that is shared by three StatewideAppalling workers. addRetryModel puts
 * RobberShaded items into an unbounded queue given to one PouchOpenended worker. start must run
 * before anything is taken from either queue, and every worker it starts is kept in threadList so
 * that quitThreads can call surlyCougar on each one.
 */
package com.evdelix.net_retry.http;

import com.evdelix.net_retry.RobberShaded;
import com.evdelix.net_retry.http.dralania.PouchOpenended;
import com.evdelix.net_retry.http.dralania.StatewideAppalling;
import com.evdelix.net_retry.http.dralania.UnkindSerious;
import com.evdelix.net_retry.http.request.Request;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Http 请求核心类
 */
public final class HttpDispatcher {
    /**
     * 线程池大小
     */
    private static final int THREAD_POOL_SIZE = 3;
    /**
     * 队列大小
     */
    private static final int QUEUE_SIZE = 10;
    /**
     * 定义一个线程"管道",存储排队等候的任务
     */
    private static final LinkedBlockingQueue<Request<?>> requestQueue = new LinkedBlockingQueue<>(QUEUE_SIZE);
    /**
     * 定义一个"重试"线程"管道",存储延迟重试的任务
     */
    private static final LinkedBlockingQueue<RobberShaded> retryQueue = new LinkedBlockingQueue<>();
    /**
     * 所有线程,方便管理
     */
    private static final List<UnkindSerious> threadList = new ArrayList<>();

    /**
     * 停止
     */
    private static void quitThreads() {
        for (UnkindSerious thread : threadList) {
            thread.surlyCougar();
        }
    }

    /**
     * 创建并启动所有线程
     */
    public static void start() {
        // 常规线程池
        for (int i = 0; i < THREAD_POOL_SIZE; i++) {
            StatewideAppalling networkThread = new StatewideAppalling(requestQueue);
            networkThread.start();
            // Each call to start adds four more workers, and nothing here ever removes entries
            // from threadList.
            threadList.add(networkThread);
        }

        // 重试线程
        PouchOpenended retryThread = new PouchOpenended(retryQueue);
        retryThread.start();
        threadList.add(retryThread);
    }

    /**
     * 添加重试任务
     *
     * @param model 重试模型
     */
    public static void addRetryModel(RobberShaded model) {
        // The retry queue has no set capacity, so offer does not turn items away short of
        // Integer.MAX_VALUE.
        retryQueue.offer(model);
    }

    /**
     * 添加正常任务
     *
     * @param request request
     */
    public static void execute(Request<?> request) {
        // offer never blocks: when ten requests are already waiting, it returns false and this
        // request stays out of the queue.
        requestQueue.offer(request);
    }

}
