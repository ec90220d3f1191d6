/*
 * Reads system and process memory, storage and CPU figures and turns most into display strings
 * with Formatter.formatFileSize. RAM totals come from /proc/meminfo or ActivityManager.MemoryInfo,
 * storage sizes from StatFs block counts, heap sizes from Runtime, and CPU ticks from /proc/stat
 * and /proc/<pid>/stat. Each call makes its own fresh query; nothing is kept between calls.
 */
package com.seldalor.sdk.device;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;

public final class SystemMemory {

    /**
     * 获取系统总内存
     *
     * @param context 可传入应用程序上下文。
     * @return 格式化后的内存大小。
     */
    public static String totalMemory(Context context) {

        String dir = "/proc/meminfo";
        try {
            FileReader fileReader = new FileReader(dir);
            BufferedReader bufferedReader = new BufferedReader(fileReader, 8192);
            // Only the first line is read, which on Linux is the MemTotal line, e.g. "MemTotal:
            // 3841432 kB".
            String memoryLine = bufferedReader.readLine();

            String[] strings = memoryLine.split("\\s+");
            for (String string : strings) {
                Log.i(memoryLine, string + "\t");
            }

            // Splitting on runs of whitespace gives [MemTotal:, 3841432, kB]; index 1 is
            // kilobytes, so 3841432 × 1024 = 3933626368 bytes.
            long initial_memory = Integer.valueOf(strings[1]) * 1024L;
            bufferedReader.close();
            return Formatter.formatFileSize(context, initial_memory);
        } catch (IOException e) {
            e.printStackTrace();
            // A read failure yields the formatted size of 0 rather than an exception.
            return Formatter.formatFileSize(context, 0);
        }
    }

    /**
     * 获取当前可用内存。
     *
     * @param context 可传入应用程序上下文。
     * @return 格式化后的当前可用内存。
     */
    public static String availableMemory(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        // getMemoryInfo fills the passed MemoryInfo and availMem is in bytes; isLowMemory and
        // lowMemoryThreshold each repeat this query for their own field.
        am.getMemoryInfo(mi);
        return Formatter.formatFileSize(context, mi.availMem);
    }

    /**
     * 判断当前系统是否处于低内存运行。<br>
     * <p>lowMemoryThreshold 是底线值，一旦系统的可用内存小于该值则 lowMemory 为 true；在系统内部有一个服务线程会不停的
     * check 当前系统的可用内存，如果低于该值，则该服务可能会杀掉一些优先级较低的进程，以回收内存使系统能继续稳定运行</p>
     *
     * @param context 应用程序的context，用于访问系统服务 ActivityManager。
     * @return 当系统处于低内存运行时则返回 true，否则返回 false。
     */
    public static boolean isLowMemory(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(mi);
        return mi.lowMemory;
    }

    /**
     * 获取低内存的阀值。
     *
     * @param context 应用程序的context，用于访问系统服务 ActivityManager。
     * @return 格式化后的阀值。
     */
    public static String lowMemoryThreshold(Context context) {
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo outInfo = new ActivityManager.MemoryInfo();
        mActivityManager.getMemoryInfo(outInfo);
        return Formatter.formatFileSize(context, outInfo.threshold);
    }

    /**
     * 获取手机内部剩余存储空间。
     *
     * @param context 应用程序的context。
     * @return 格式化后的手机内部剩余存储空间。
     */
    public static String availableDataSpace(Context context) {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = 0;
        long availableBlocks = 0;
        int version = android.os.Build.VERSION.SDK_INT;
        // Below API 18 (JELLY_BEAN_MR2) the long getters are not called and both values stay 0, so
        // the result is the formatted size of 0.
        if (version >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
            blockSize = stat.getBlockSizeLong();
            availableBlocks = stat.getAvailableBlocksLong();
        }
        // Bytes are available blocks × block size, e.g. 1,000,000 × 4096 = 4,096,000,000.
        return Formatter.formatFileSize(context, availableBlocks * blockSize);
    }

    /**
     * 获取手机内部总的存储空间。
     *
     * @param context 应用程序的context
     * @return 格式化后的手机内部总的存储空间
     */
    public static String totalDataSpace(Context context) {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = 0;
        long totalBlocks = 0;
        int version = android.os.Build.VERSION.SDK_INT;
        if (version >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
            blockSize = stat.getBlockSizeLong();
            totalBlocks = stat.getBlockCountLong();
        }
        // Uses the total block count, not the available one, so this is capacity rather than free
        // space.
        return Formatter.formatFileSize(context, blockSize * totalBlocks);
    }

    /**
     * 获取SDCard剩余存储空间。
     *
     * @param context 应用程序的context
     * @return 格式化后的SDCard剩余存储空间
     */
    public static String availableExternalSpace(Context context) {
        // Same computation as availableDataSpace, but on the shared external storage root instead
        // of the /data partition.
        File path = Environment.getExternalStorageDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = 0;
        long availableBlocks = 0;
        int version = android.os.Build.VERSION.SDK_INT;
        if (version >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
            blockSize = stat.getBlockSizeLong();
            availableBlocks = stat.getAvailableBlocksLong();
        }
        return Formatter.formatFileSize(context, availableBlocks * blockSize);
    }

    /**
     * 获取SDCard的总的存储空间。
     *
     * @param context 应用程序的context
     * @return 格式化后的SDCard总的存储空间
     */
    public static String totalExternalSpace(Context context) {
        File path = Environment.getExternalStorageDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = 0;
        long totalBlocks = 0;
        int version = android.os.Build.VERSION.SDK_INT;
        if (version >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
            blockSize = stat.getBlockSizeLong();
            totalBlocks = stat.getBlockCountLong();
        }
        return Formatter.formatFileSize(context, blockSize * totalBlocks);
    }

    private static long cpuTotalTicks() {
        String[] cpuInfos = null;
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream("/proc/stat")), 1000);
            String load = reader.readLine();
            reader.close();
            // The line reads "cpu  user nice system idle iowait irq softirq ..."; the double space
            // after "cpu" makes index 1 an empty string, so the numbers start at index 2.
            cpuInfos = load.split(" ");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        // Sums indexes 2 to 8: user, nice, system, idle, iowait, irq and softirq; for "cpu  10 20
        // 30 40 50 60 70" that is 280.
        long totalCpu = Long.parseLong(cpuInfos[2]) + Long.parseLong(cpuInfos[3]) + Long.parseLong(cpuInfos[4]) + Long.parseLong(cpuInfos[6]) + Long.parseLong(cpuInfos[5]) + Long.parseLong(cpuInfos[7]) + Long.parseLong(cpuInfos[8]);
        return totalCpu;
    }

    private static long appCpuTicks() {
        String[] cpuInfos = null;
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream("/proc/" + android.os.Process.myPid() + "/stat")), 1000);
            String load = reader.readLine();
            reader.close();
            cpuInfos = load.split(" ");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        // In /proc/<pid>/stat, zero-based indexes 13 to 16 are utime, stime, cutime and cstime,
        // the clock ticks used by this process and its waited-for children.
        return Long.parseLong(cpuInfos[13]) + Long.parseLong(cpuInfos[14]) + Long.parseLong(cpuInfos[15]) + Long.parseLong(cpuInfos[16]);
    }

    /**
     * 获取程序可以申请到的最大内存。
     *
     * @param context 应用程序的context
     * @return 格式化后的内存大小
     */
    public static String maxHeapSize(Context context) {
        // maxMemory is the heap ceiling the runtime may grow to; totalHeap below is what is
        // allocated now, and freeHeap is the unused part of that.
        return Formatter.formatFileSize(context, Runtime.getRuntime().maxMemory());
    }

    /**
     * 获取当前程序已经申请到的内存。
     *
     * @param context context
     * @return 格式化后的内存大小
     */
    public static String totalHeap(Context context) {
        return Formatter.formatFileSize(context, Runtime.getRuntime().totalMemory());
    }

    /**
     * 也就是在已经分配的内存空间中，还有多大的空间没有被使用。
     *
     * @param context context
     * @return 格式化后的内存大小
     */
    public static String freeHeap(Context context) {
        return Formatter.formatFileSize(context, Runtime.getRuntime().freeMemory());
    }

    /**
     * 获取当前程序的CPU占用率，两次采样之间等待360ms
     *
     * @return 占有率
     */
    @Deprecated
    private static float cpuUsage() {
        float cpu = 0;
        try {
            float totalCpu1 = cpuTotalTicks();
            float appCpu1 = appCpuTicks();

            try {
                // The two samples are taken 360 ms apart; an interrupted sleep is only logged and
                // sampling continues.
                Thread.sleep(360);
            } catch (Exception e) {
                e.printStackTrace();
            }

            float totalCpu2 = cpuTotalTicks();
            float appCpu2 = appCpuTicks();

            // Share of all CPU ticks spent by this process between samples, as a percent: total
            // 1000→1400 and app 50→70 gives 20 × 100 / 400 = 5. With float math an unchanged total
            // gives NaN or infinity rather than an exception.
            cpu = (appCpu2 - appCpu1) * 100 / (totalCpu2 - totalCpu1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any exception while sampling leaves the result at 0.
        return cpu;
    }

}
