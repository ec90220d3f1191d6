/*
 * Manages request workers over two static queues. execute signals the request's start and places
 * it in a bounded queue of ten, which is shared by three NetworkThread workers. addRetryModel
 * places EvdelixRetryModel items in an unbounded queue that is read by a single RetryThread. start
 * creates and launches these four threads and records them in threadList, and stop calls quit on
 * each recorded thread. start must come first, because before it runs nothing reads either queue.
 */
package com.evdelix.net_retry.http;

import com.evdelix.net_retry.EvdelixRetryModel;
import com.evdelix.net_retry.http.impl.BaseThread;
import com.evdelix.net_retry.http.impl.NetworkThread;
import com.evdelix.net_retry.http.impl.RetryThread;
import com.evdelix.net_retry.http.request.Request;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * 网络请求池，管理所有请求的线程
 */
public class HttpImpl {
    /**
     * 线程池大小
     */
    private static final int THREAD_POOL_SIZE = 3;
    /**
     * 队列大小
     */
    private static final int QUEUE_SIZE = 10;
    /**
     * 申明一个电子"管道",程序在这个"管道"中发送任务
     */
    private static final LinkedBlockingQueue<Request<?>> blockingQueue = new LinkedBlockingQueue<>(QUEUE_SIZE);
    /**
     * 失败重试队列
     */
    private static final LinkedBlockingQueue<EvdelixRetryModel> RETRY_MODEL_QUEUE = new LinkedBlockingQueue<>();
    /**
     * 所有线程的集合,方便管理
     */
    private static final List<BaseThread> threadList = new ArrayList<>();

    /**
     * sendStart runs before offer, so the start signal fires even when ten requests are already
     * queued and offer returns false without queuing this one.
     */
    public static void execute(Request<?> request) {
        //发送一段请求开始的提示
        request.sendStart();
        //把请求放入队列,比如 request 是 StringRequest
        blockingQueue.offer(request);
    }

    public static void addRetryModel(EvdelixRetryModel model) {
        RETRY_MODEL_QUEUE.offer(model);
    }

    /**
     * 第一次要执行队列(创建线程)
     */
    public static void start() {
        //创建并启动三个线程
        for (int i = 0; i < THREAD_POOL_SIZE; i++) {
            //创建线程的时候,要将 queue 传递进去
            NetworkThread networkThread = new NetworkThread(blockingQueue);
            //启动线程不一定立即执行
            networkThread.start();
            //线程加载到集合中,在销毁的时候方便管理
            threadList.add(networkThread);
        }
        RetryThread retryThread = new RetryThread(RETRY_MODEL_QUEUE);
        retryThread.start();
        threadList.add(retryThread);
    }

    /**
     * 停止所有线程
     */
    public static void stop() {
        //让线程停止
        for (BaseThread thread : threadList) {
            thread.quit();
        }
    }

}
