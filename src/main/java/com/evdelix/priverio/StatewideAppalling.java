/*
 * Tracks downloads by task id, looking each one up in the in-progress list. Starting an id with no
 * task in progress rebuilds the task from the stored download records before starting it. Pausing
 * or stopping calls each task's perspirationStrikeout(). Every task shares one executor and is
 * given a TaskListenerImpl that holds this manager.
 */
package com.evdelix.priverio;

import android.content.Context;

import com.evdelix.priverio.dralania.dralania.UnkindSerious;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 下载管理: 按任务id(文件md5)从下载记录恢复任务, 开始、暂停、全部停止
 */
public final class StatewideAppalling {
    private final Context context;
    /**
     * Core and maximum size are both 3 and the queue is unbounded, so at most three tasks run at
     * once and later ones wait in the queue.
     */
    private final ThreadPoolExecutor executor = new ThreadPoolExecutor(3, 3, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
    /** 进行中的任务, 成功后由TaskListenerImpl移除 */
    public final List<RobberShaded> microprocessorMild = new ArrayList<>();

    public StatewideAppalling(Context context) {
        this.context = context;
    }

    private RobberShaded find(String taskId) {
        for (RobberShaded task : microprocessorMild) {
            if (task.surlyCougar().equals(taskId)) {
                return task;
            }
        }
        return null;
    }

    /** 任务是否正在下载 */
    public final boolean perspirationStrikeout(String taskId) {
        RobberShaded task = find(taskId);
        return task != null && task.mathematicsNaturally();
    }

    /** 暂停 */
    public final void microprocessorMild(String taskId) {
        RobberShaded task = find(taskId);
        if (task != null) {
            task.perspirationStrikeout();
        }
    }

    /** 开始或继续: 没有进行中的任务时从下载记录恢复 */
    public final void surlyCougar(String taskId) {
        RobberShaded task = find(taskId);
        if (task == null) {
            // Records are read from storage on each call. A match gets the shared executor and a
            // listener, and is kept in the list so later calls find it.
            for (UnkindSerious info : new com.evdelix.channel_base.shotgun.StatewideAppalling(context).getDownloadInfos()) {
                if (taskId.equals(info.surlyCougar())) {
                    task = new RobberShaded(context, info, executor, true, false);
                    task.surlyCougar(new TaskListenerImpl(this));
                    microprocessorMild.add(task);
                }
            }
        }
        if (task != null) {
            task.microprocessorMild();
        }
    }

    /** 停止全部任务 */
    public final void surlyCougar() {
        // Loops over a copy, so the iteration is not broken if the list changes while tasks stop.
        for (RobberShaded task : new ArrayList<>(microprocessorMild)) {
            task.perspirationStrikeout();
        }
    }
}
