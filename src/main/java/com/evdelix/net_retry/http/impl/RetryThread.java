/*
 * Worker that takes EvdelixRetryModel items from the retry queue and schedules each one on a
 * Handler after the model's delay. When the delay ends, RetryRunnable lets the manager's
 * before-listener work on the model and drops the model if it is then marked destroyed. Otherwise
 * it rebuilds the model as a StringRequest with its data and headers, then executes it. Success
 * calls deleteTask with the model's db id and then the retry listener; failure only informs the
 * retry listener.
 */
package com.evdelix.net_retry.http.impl;

import android.os.Handler;

import com.evdelix.net_retry.EvdelixRetryManager;
import com.evdelix.net_retry.EvdelixRetryModel;
import com.evdelix.net_retry.callback.IRetryBeforeListener;
import com.evdelix.net_retry.http.request.Request;
import com.evdelix.net_retry.http.request.StringRequest;
import com.evdelix.net_retry.http.response.HttpResponse;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.BlockingQueue;

/**
 * 1.把队列中的重试任务，延迟发送HTTP请求，结果回调监听
 * 2.判断任务状态，已被放弃的任务直接跳过，不需要再处理
 */
public class RetryThread extends BaseThread<EvdelixRetryModel> {
    /**
     * new Handler() binds to the Looper of the thread that constructs this object, so the delayed
     * runnables run on that thread rather than on this worker, and that thread must have a Looper.
     */
    private Handler handler = new Handler();

    public RetryThread(BlockingQueue<EvdelixRetryModel> queues) {
        super(queues);
    }

    /**
     * Passing null removes every pending callback of this handler, so retries whose delay has not
     * yet ended never run.
     */
    @Override
    public void onDestroy() {
        //清除所有待执行的重试任务
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void execute(EvdelixRetryModel model) {
        //延迟后执行重试
        handler.postDelayed(new RetryRunnable(model), model.getDelayMillis());
    }

    @Override
    protected void beforeRun() {

    }

    private static class RetryRunnable implements Runnable {
        private EvdelixRetryModel mModel;

        private RetryRunnable(EvdelixRetryModel model) {
            mModel = model;
        }

        @Override
        public void run() {
            //补充信息的回调
            IRetryBeforeListener listener = EvdelixRetryManager.getInstance().getRetryBeforeListener();
            if (listener != null) {
                listener.onBefore(mModel);
            }

            // This check comes after onBefore so that the listener can cancel the retry by marking
            // the model destroyed.
            if (mModel.isDestroy()) { //这里是需要在监听器中设置
                return;
            }

            StringRequest stringRequest = new StringRequest(mModel.getUrl(),
                    mModel.getRequestMethod(), mModel.getDataType());
            //设置参数
            stringRequest.setData(mModel.getData());
            //设置header
            buildHeader(stringRequest);
            stringRequest.response(new HttpResponse.Listener<String>() {

                @Override
                public void onResponse(String response) {
                    // deleteTask is called only here, on success.
                    EvdelixRetryManager.getInstance().deleteTask(mModel.getDbId());
                    if (EvdelixRetryManager.getInstance().getRetryListener() != null) {
                        EvdelixRetryManager.getInstance().getRetryListener()
                                .onSuccess(mModel, response);
                    }
                }

                @Override
                public void onError(IOException e) {
                    if (EvdelixRetryManager.getInstance().getRetryListener() != null) {
                        EvdelixRetryManager.getInstance().getRetryListener()
                                .onError(mModel, e);
                    }
                }

                @Override
                public void onStart() {

                }

                @Override
                public void onFinish() {

                }

            }).execute();
        }

        private void buildHeader(Request stringRequest) {
            if (mModel.getHeaderMap() == null) {
                return;
            }

            Map<String, String> heads = mModel.getHeaderMap();
            for (String head : heads.keySet()) {
                String value = heads.get(head);
                if (value == null) {
                    continue;
                }
                stringRequest.head(head, value);
            }
        }
    }
}
