/*
 * Fetches the eight images of a FloatImageSet into a cache folder and reports once all have
 * finished. Each download checks for a cached file first, then goes through HttpHelper with an
 * ImageDownloadCallback that saves the decoded bitmap. Every result, good or bad, adds one to the
 * shared completedCount. The first image reports through the loader itself and the other seven
 * through CountingListener. The caller's listener hears onSuccess when the count reaches eight.
 */
package com.seldalor.float_window.manager;

import android.content.Context;

import com.seldalor.base_api.config.FloatImageSet;
import com.seldalor.common_utils.FileNameUtil;
import com.seldalor.common_utils.LogUtil;
import com.seldalor.compass.HttpHelper;

import java.io.File;

public class FloatImageLoader implements DownloadListener {

    private static final int TOTAL_COUNT = 8;
    String cacheDir;
    /**
     * Shared with CountingListener and LoggingListener; each finished download adds one.
     */
    int completedCount = 0;
    DownloadListener listener;

    public FloatImageLoader(Context context) {
        cacheDir = context.getCacheDir().getAbsolutePath() + "/float_image";
    }

    private void downloadOne(String url) {
        download(url, new CountingListener(this));
    }

    private void checkDone() {
        completedCount++;
        if (completedCount >= TOTAL_COUNT) {
            listener.onSuccess();
        }
    }

    /**
     * A null url and an existing cache file both answer synchronously, before any network call.
     */
    private void download(String url, DownloadListener l) {
        if (url == null) {
            l.onFail("url is null");
            return;
        }

        String fileName = FileNameUtil.fromUrl(url);
        File file = new File(cacheDir + "/" + fileName);
        if (file.exists()) {
            l.onSuccess();
            return;
        }

        HttpHelper.download(url,
                new ImageDownloadCallback(this, l, fileName));
    }

    public final String getCacheDir() {
        return cacheDir;
    }

    @Override
    public void onSuccess() {
        LogUtil.e("getLeft_expand onDownloadSuc");
        completedCount++;
        if (completedCount >= TOTAL_COUNT) {
            listener.onSuccess();
        }
    }

    @Override
    public void onFail(String msg) {
        LogUtil.e("getLeft_expand onDownloadFail: " + msg);
        completedCount++;
        if (completedCount >= TOTAL_COUNT) {
            listener.onSuccess();
        }
    }

    public final void load(final FloatImageSet imageSet, final DownloadListener l) {
        // Set first: if all eight urls are null or already cached, the count reaches eight inside
        // this call and reads it.
        listener = l;
        download(imageSet.getLeftExpand(), this);
        downloadOne(imageSet.getRightExpand());
        downloadOne(imageSet.getLeftShrink());
        downloadOne(imageSet.getRightShrink());
        downloadOne(imageSet.getLeftHide());
        downloadOne(imageSet.getRightHide());
        downloadOne(imageSet.getRedPoint());
        downloadOne(imageSet.getRedPacket());
    }
}
