/*
 * Reads process names through PackageManager and ActivityManager to tell which process the calling
 * code runs in. getProcessName returns the application's declared process name. isMainProcess
 * compares that name against the running entry for the current pid, and isProcessRunning makes the
 * same comparison against a name the caller passes in. None of these methods keeps any state
 * between calls.
 */
package com.seldalor.dlhm_base.careen;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.List;

public final class ProcessHelper {

    /**
     * 获取当前进程名字
     *
     * @param context
     * @return
     * @throws PackageManager.NameNotFoundException
     */
    private static String getProcessName(Context context) throws PackageManager.NameNotFoundException {
        PackageManager packageManager = context.getPackageManager();
        // The name comes from the application's package data, not from the running process, so it
        // is the same whichever process of the app calls this.
        ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
        return applicationInfo.processName;
    }

    //判断当前进程是否是主进程
    private static boolean isMainProcess(Context context) {
        boolean returnValue = false;
        PackageManager packageManager = context.getPackageManager();
        try {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
            String mainProcessName = applicationInfo.processName;
            //pid代表process id，它是进程的标识，即当前进程在操作系统中进程表里面的编号
            int pid = android.os.Process.myPid();
            //从activityManager获得一个列表，列表中包含的是当前运行的进程相关信息
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> processInfos = activityManager.getRunningAppProcesses();
            // The result is true only when the list has an entry with this pid whose name equals
            // the application's process name. For example, a main name of com.example.app and a
            // current process of com.example.app:push gives false. A NameNotFoundException leaves
            // the result false.
            for (ActivityManager.RunningAppProcessInfo appProcess : processInfos) {
                if (appProcess.pid == pid && appProcess.processName
                        .equals(mainProcessName)) {
                    returnValue = true;
                    break;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return returnValue;
    }

    //判断某个进程是否在运行当中
    private static boolean isProcessRunning(Context context, String processName) {
        boolean returnValue = false;
        //pid代表process id，它是进程的标识，即当前进程在操作系统中进程表里面的编号
        int pid = android.os.Process.myPid();
        //从activityManager获得一个列表，列表中包含的是当前运行的进程相关信息
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processInfos = activityManager.getRunningAppProcesses();
        // Only the entry for the calling pid is compared, so this is true only when the calling
        // process itself runs under processName, not when some other process of that name is
        // running.
        for (ActivityManager.RunningAppProcessInfo appProcess : processInfos) {
            if (appProcess.pid == pid && appProcess.processName.equals(processName)) {
                returnValue = true;
                break;
            }
        }
        return returnValue;
    }

}
