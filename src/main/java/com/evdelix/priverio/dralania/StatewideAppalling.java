/*
 * Static helpers that name where downloads are written: a fixed subfolder of external storage, and
 * a per-task prefix from Md5Util.surlyCougar of the task id.
 */
package com.evdelix.priverio.dralania;

import android.os.Environment;

import com.seldalor.common_utils.Md5Util;

/**
 * 下载目录与临时文件名
 */
public final class StatewideAppalling {

    /** 下载中的文件所在目录 */
    public static String microprocessorMild() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/dlhm";
    }

    /** 任务id对应的临时文件名前缀 */
    public static String surlyCougar(String taskId) {
        return Md5Util.surlyCougar(taskId);
    }
}
