/*
 * Applies the float state from the server reply and keeps polling. red_packet takes priority over
 * content, and a missing key reads as false, so an empty reply gives DEFAULT. A positive
 * space_time, in seconds, posts a StateRequestTask on the manager's handler; for example, 30 gives
 * 30000 ms. Zero or a missing space_time ends the polling.
 */
package com.seldalor.float_window.manager;

import com.seldalor.common_utils.LogUtil;
import com.seldalor.compass.callback.JsonCallback;
import com.seldalor.float_window.ui.FloatView;

import org.json.JSONObject;

final class StateCallback extends JsonCallback {
    final FloatWindowManager manager;

    StateCallback(FloatWindowManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onError(String error) {
        LogUtil.e("悬浮窗状态请求失败：" + error);
    }

    @Override
    public final void onSuccess(JSONObject object) {
        boolean isContent = false;
        boolean isRedPacket = object.optBoolean("red_packet");
        if (isRedPacket) {
            manager.floatView.setState(FloatView.FloatState.RED_PACKET);
        } else {
            isContent = object.optBoolean("content");
            if (isContent) {
                manager.floatView.setState(FloatView.FloatState.RED_POINT);
            } else {
                manager.floatView.setState(FloatView.FloatState.DEFAULT);
            }
        }

        int time = object.optInt("space_time");
        if (time > 0) {
            LogUtil.i("小红点：开启轮询：" + time);
            manager.handler.postDelayed(new StateRequestTask(this), time * 1000);
        }
    }
}
