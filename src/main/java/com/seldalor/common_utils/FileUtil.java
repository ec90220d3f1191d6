/*
 * File helpers that delegate to b_common FileUtils: empty a directory, delete a directory tree,
 * and write text to a path.
 */
package com.seldalor.common_utils;

import com.seldalor.union.b_common.dralania.FileUtils;

import java.io.File;

/**
 * 文件工具
 */
public final class FileUtil {

    /** 删除目录下的内容，保留目录 */
    public static void clearDir(File dir) {
        File[] files = dir.listFiles();
        // listFiles returns null when dir is not a directory or cannot be read, so that case does
        // nothing and the directory itself is never removed.
        if (files != null) {
            for (File f : files) {
                FileUtils.deleteRecursively(f);
            }
        }
    }

    public static void deleteDir(File dir) {
        FileUtils.deleteRecursively(dir);
    }

    public static void writeFile(String path, String text) {
        FileUtils.writeText(path, text);
    }
}
