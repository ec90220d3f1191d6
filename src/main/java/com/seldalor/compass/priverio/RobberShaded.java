/*
 * OkHttp Callback base that moves results from the OkHttp thread onto the main looper through its
 * PrizeSoutheastern handler. As a result, the subclass's surlyCougar(byte[]) and
 * surlyCougar(IOException) run on the main thread.
 */
package com.seldalor.compass.priverio;

import android.os.Message;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;

public abstract class RobberShaded implements Callback {
    private static final int MSG_SUCCESS = 1;
    private static final int MSG_ERROR = 2;
    /**
     * Passes itself as the callback, which the handler keeps.
     */
    private PrizeSoutheastern handler = new PrizeSoutheastern(this, this);

    @Override
    public void onFailure(Call call, IOException e) {
        Message message = Message.obtain();
        message.what = MSG_ERROR;
        message.obj = e;
        handler.sendMessage(message);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        if (response.isSuccessful()) {
            // Reads the whole body into memory on the OkHttp thread; bytes() also closes the body,
            // so no separate close is needed on this path.
            byte[] bytes = response.body().bytes();
            Message message = Message.obtain();
            message.what = MSG_SUCCESS;
            message.obj = bytes;
            handler.sendMessage(message);
        } else {
            // A non-2xx status sends code 2 without an exception object, and the handler creates
            // one.
            Message message = Message.obtain();
            message.what = MSG_ERROR;
            response.close();
            handler.sendMessage(message);
        }
    }

    public abstract void surlyCougar(byte[] bytes);

    public abstract void surlyCougar(IOException e);
}
