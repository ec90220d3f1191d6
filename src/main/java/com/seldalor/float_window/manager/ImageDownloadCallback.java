/*
 * Finishes one network image download for FloatImageLoader by decoding the bytes to a Bitmap and
 * saving it in the loader's cache folder under the given file name. When a listener is set, each
 * path reports to it once. onFail covers a network error, an empty body, undecodable bytes or a
 * failed save. onSuccess comes only after the file is written.
 */
package com.seldalor.float_window.manager;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.seldalor.common_utils.BitmapUtil;
import com.seldalor.compass.callback.BytesCallback;

import java.io.IOException;

final class ImageDownloadCallback extends BytesCallback {
    private FloatImageLoader owner;
    private DownloadListener listener;
    private String fileName;

    ImageDownloadCallback(FloatImageLoader owner, DownloadListener listener, String fileName) {
        this.owner = owner;
        this.listener = listener;
        this.fileName = fileName;
    }

    @Override
    public final void onFailure(IOException exception) {
        if (listener != null) {
            listener.onFail("download fail e:" + exception.toString());
        }
    }

    @Override
    public final void onSuccess(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            if (listener != null) {
                listener.onFail("image is null");
            }
            return;
        }

        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (bitmap == null) {
            if (listener != null) {
                listener.onFail("bitmap is null");
            }
            return;
        }

        // The path matches the one FloatImageLoader.download checks, so a saved image is not
        // fetched again.
        if (BitmapUtil.saveBitmap(bitmap, owner.cacheDir + "/" + fileName)) {
            if (listener != null) {
                listener.onSuccess();
            }

        } else {
            if (listener != null) {
                listener.onFail("save fail");
            }
        }
    }
}
