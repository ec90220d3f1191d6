/*
 * Builds a multi-line text report of device memory, storage and this process's heap, one labelled
 * line per SystemMemory query in a fixed order.
 */
package com.seldalor.sdk.device;

import android.content.Context;

public final class MemoryReport {

    public static String buildReport(final Context context) {
        // Each line is label, formatted value, newline; every query is made fresh, so the values
        // are read at slightly different moments.
        StringBuffer sb = new StringBuffer();


        sb.append("总运行内存: ").append(SystemMemory.totalMemory(context)).append("\n");

        sb.append("可用运行内存的大小: ").append(SystemMemory.availableMemory(context)).append("\n");

        sb.append("系统是否处理低内存运行: ").append(SystemMemory.isLowMemory(context)).append("\n");

        sb.append("低内存的零界值: ").append(SystemMemory.lowMemoryThreshold(context)).append("\n");

        sb.append("SD卡的总空间：").append(SystemMemory.totalExternalSpace(context)).append("\n");

        sb.append("SD卡剩余的空间容量：").append(SystemMemory.availableExternalSpace(context)).append("\n");

        sb.append("磁盘总空间：").append(SystemMemory.totalDataSpace(context)).append("\n");

        sb.append("磁盘剩余空间：").append(SystemMemory.availableDataSpace(context)).append("\n");

        sb.append("当前程序可以申请到的最大内存: ").append(SystemMemory.maxHeapSize(context)).append("\n");

        sb.append("当前程序已经申请到的内存: ").append(SystemMemory.totalHeap(context)).append("\n");

        sb.append("当前程序还剩余的内存: ").append(SystemMemory.freeHeap(context)).append("\n");

        // The result ends with a trailing newline after the last heap line.
        return sb.toString();
    }

}
