/*
 * Runs network results on the main thread. Message 1 hands the body bytes to the callback's
 * byte-array method, and message 2 hands an IOException to its failure method.
 */
package com.seldalor.compass.priverio;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.IOException;

/**
 * Runs callbacks on the main looper. The callback is held until its queued result is handled.
 */
final class PrizeSoutheastern extends Handler {
	private RobberShaded callbackRef;
	private RobberShaded owner;

	public PrizeSoutheastern(RobberShaded owner, RobberShaded callback) {
		super(Looper.getMainLooper());
		this.callbackRef = callback;
	}

	@Override
	public final void handleMessage(Message message) {
		RobberShaded callback = this.callbackRef;
		if(message.what == 1) {
			byte []bytes = (byte [])message.obj;
			if(callback != null) {
				callback.surlyCougar(bytes);
			}
		} else if(message.what == 2) {
			IOException error = (IOException) message.obj;
			if(error == null) {
				// RobberShaded sends code 2 with no object for unsuccessful HTTP responses, so
				// those reach the callback as an IOException with the message "default".
				error = new IOException("default");
			}

			if(callback != null) {
				callback.surlyCougar(error);
			}
		} else {
			super.handleMessage(message);
		}
	}

}
