/*
 * start() launches a shell pipeline that filters logcat by this process id and hands the output
 * reader to LogReadTask. The task shares running, logBuffer, bufferedReader and context with this
 * class through package access, and it adds memory and storage figures through appendDeviceInfo
 * before any log line. stop() clears running, destroys the process and writes the buffer to a
 * timestamped cache file whose path goes to the callback.
 */
package com.seldalor.logcat.reader;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;
import android.text.format.Time;

import com.seldalor.common_utils.FileUtil;
import com.seldalor.common_utils.LogUtil;
import com.seldalor.common_utils.TimeUtil;
import com.seldalor.logcat.listener.LogCallback;
import com.seldalor.sdk.device.SystemMemory;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Runs logcat as a child process and reads it on a separate thread into logBuffer. stop() writes
 * the buffer to a cache file and passes the file's path to the listener.
 */
public final class LogReader {

  /**
   * Set by start() and cleared by stop(); LogReadTask checks it to end its loop.
   */
  boolean running = false;
  /**
   * Null until the read thread first runs. stop(), saveLogFile and appendDeviceInfo skip their
   * work while it is null.
   */
  StringBuffer logBuffer;
  Context context;
  /**
   * Wraps the pipeline's standard output; it is assigned in start() before the read thread is
   * started.
   */
  BufferedReader bufferedReader;
  /**
   * One task instance serves every start, since it holds nothing but this reader.
   */
  private Runnable readTask = new LogReadTask(this);
  private Process process;

  private LogCallback listener;

  /**
   * This app's process id as text, used both as the grep pattern and as the file name suffix.
   */
  private String pid = String.valueOf(android.os.Process.myPid());

  /**
   * Writes the buffer to cacheDir/<time>_<pid>, then gives that path to the listener. Does
   * nothing if no buffer exists yet.
   */
  private void saveLogFile() {
    if (logBuffer == null) {
      return;
    }
    // For pid 1234 the name is <cacheDir>/<time string>_1234.
    String fileName =
        context.getCacheDir().getPath() + File.separator
            + TimeUtil.getTimeString() + "_"
            + pid;
    LogUtil.log("LogReader save file path: " + fileName);
    FileUtil.writeFile(fileName,
        logBuffer.toString());

    if (listener != null) {
      listener.onLog(fileName);
    }
  }

  /**
   * Runs logcat -c to empty the device log buffer, so only newer lines are collected.
   */
  private static void clearLogcat() {
    try {
      Runtime.getRuntime().exec("logcat -c");
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  // 记录设备内存与存储信息
  void appendDeviceInfo() {
    // Returns early when there is no buffer, since there is nowhere to append.
    if (logBuffer == null) {
      return;
    }
    StringBuilder info = new StringBuilder();
    info.append("总运行内存: "
        + SystemMemory.totalMemory(context)
        + "\n");
    //获取系统可用的运行内存
    ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
    ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
    activityManager.getMemoryInfo(memoryInfo);
    info.append("可用运行内存的大小: "
        + Formatter.formatFileSize(context, memoryInfo.availMem)
        + "\n");
    // Each figure reads a new MemoryInfo, so the values come from slightly different moments.
    ActivityManager lowMemoryManager = (ActivityManager) context.getSystemService("activity");
    ActivityManager.MemoryInfo lowMemoryInfo = new ActivityManager.MemoryInfo();
    lowMemoryManager.getMemoryInfo(lowMemoryInfo);
    info.append("系统是否处理低内存运行: "
        + lowMemoryInfo.lowMemory
        + "\n");
    ActivityManager thresholdManager = (ActivityManager) context.getSystemService("activity");
    ActivityManager.MemoryInfo thresholdInfo = new ActivityManager.MemoryInfo();
    thresholdManager.getMemoryInfo(thresholdInfo);
    info.append("低内存的零界值: "
        + Formatter.formatFileSize(context, thresholdInfo.threshold) + "\n");
    // The external storage root is reported as the SD card; the data directory below is reported
    // as the disk.
    StatFs sdTotalStat = new StatFs(Environment.getExternalStorageDirectory().getPath());
    long sdTotal = 0L;
    // The long block getters are called only on API 18 and above; older devices report 0 bytes
    // here and for the three sizes below.
    if (Build.VERSION.SDK_INT >= 18) {
      // Size is block size times block count, e.g. 4096 × 1,000,000 = 4,096,000,000 bytes.
      sdTotal = sdTotalStat.getBlockSizeLong() * sdTotalStat.getBlockCountLong();
    }
    info.append("SD卡的总空间：" + Formatter.formatFileSize(context, sdTotal)
        + "\n");
    StatFs sdFreeStat = new StatFs(Environment.getExternalStorageDirectory().getPath());
    long sdFree = 0L;
    if (Build.VERSION.SDK_INT >= 18) {
      sdFree = sdFreeStat.getBlockSizeLong() * sdFreeStat.getAvailableBlocksLong();
    }
    info.append("SD卡剩余的空间容量："
        + Formatter.formatFileSize(context, sdFree)
        + "\n");
    StatFs dataTotalStat = new StatFs(Environment.getDataDirectory().getPath());
    long dataTotal = 0L;
    if (Build.VERSION.SDK_INT >= 18) {
      dataTotal = dataTotalStat.getBlockSizeLong() * dataTotalStat.getBlockCountLong();
    }
    info.append("磁盘总空间："
        + Formatter.formatFileSize(context, dataTotal)
        + "\n");
    StatFs dataFreeStat = new StatFs(Environment.getDataDirectory().getPath());
    long dataFree = 0L;
    if (Build.VERSION.SDK_INT >= 18) {
      dataFree = dataFreeStat.getBlockSizeLong() * dataFreeStat.getAvailableBlocksLong();
    }
    info.append("磁盘剩余空间："
        + Formatter.formatFileSize(context, dataFree) + "\n");
    // maxMemory, totalMemory and freeMemory describe this app's Java heap, not the whole device.
    info.append("当前程序可以申请到的最大内存: "
        + Formatter.formatFileSize(context, Runtime.getRuntime().maxMemory())
        + "\n");
    info.append("当前程序已经申请到的内存: "
        + Formatter.formatFileSize(context,
        Runtime.getRuntime().totalMemory()) + "\n");
    info.append("当前程序还剩余的内存: " + Formatter
        .formatFileSize(context,
            Runtime.getRuntime().freeMemory())
        + "\n");
    // Appended as one block, so the figures come first in the buffer.
    logBuffer.append(info.toString());
  }

  public final boolean isRunning() {
    return running;
  }

  /**
   * Clears running first so the read thread leaves its loop, then kills the pipeline. If the
   * thread never created a buffer, no file is written and the callback is not called.
   */
  public final void stop() {
    running = false;
    LogUtil.log("LogReader stop");
    if (process != null) {
      process.destroy();
    }

    if (logBuffer == null) {
      return;
    }
    // The time is taken in the GMT+8 zone and formatted as year-month-day-hour-minute-second, then
    // joined to the pid with an underscore.
    Time time = new Time("GMT+8");
    time.setToNow();
    String fileName =
        context.getCacheDir().getPath() + File.separator
            + time.format(
            "%Y-%m-%d-%H-%M-%S") + "_" + pid;

    LogUtil.log("LogReader save file path: " + fileName);
    FileUtil.writeFile(fileName,
        logBuffer.toString());

    if (listener != null) {
      listener.onLog(fileName);
    }
  }

  /**
   * Stores context and listener on every call, even while already running, so a repeated call
   * replaces the callback of the current session.
   */
  public final void start(Context context, boolean clean,
      LogCallback listener) {
    this.listener = listener;
    this.context = context;

    if (running) {
      LogUtil.log("LogReader has started!");
      return;
    }
    LogUtil.log("LogReader start record logcat");
    // Set before the thread starts so that the task's first loop check passes.
    running = true;
    if (clean) {
      clearLogcat();
    }

    // *:e *:d are logcat priority filters; grep then keeps only lines that contain the pid text.
    String paramsStr = "logcat  *:e *:d | grep "
        + pid;
    LogUtil.log(paramsStr);
    try {
      // The pipe to grep needs a shell.
      process = Runtime.getRuntime().exec(new String[]{"sh", "-c", paramsStr});
      //取得命令结果的输出流
      bufferedReader =
          new BufferedReader(new InputStreamReader(
              process.getInputStream()));
      //起独立线程来读取log内容
      new Thread(readTask).start();
    } catch (IOException e) {
      e.printStackTrace();
    }
  }
}
