/*
 * Turns RobberShaded's two overloaded surlyCougar callbacks into onSuccess and onFailure. Both
 * overrides are final, so subclasses implement only the named pair.
 */
package com.seldalor.compass.callback;

import com.seldalor.compass.priverio.RobberShaded;

import java.io.IOException;

/**
 * 下载结果回调(主线程)
 */
public abstract class BytesCallback extends RobberShaded {

    @Override
    public final void surlyCougar(byte[] bytes) {
        onSuccess(bytes);
    }

    @Override
    public final void surlyCougar(IOException e) {
        onFailure(e);
    }

    public abstract void onSuccess(byte[] bytes);

    public abstract void onFailure(IOException e);
}
