/*
 * Runnable that converts a raw map of user data to JSON and hands it to surlyCougar(activity,
 * json) on ChannelHolder's current StatewideAppalling.
 */
package com.evdelix.union.dl_base.channelapi;

import android.app.Activity;

import com.evdelix.union.dl_common.exception.EvdelixRuntimeException;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 上传角色数据
 *
 */
final class UploadUserDataTask implements Runnable {

    private UnkindSerious owner;
    private HashMap data;
    private Activity activity;

    UploadUserDataTask(
            UnkindSerious owner,
            HashMap data,
            Activity activity) {
        this.owner = owner;
        this.data = data;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int action = new JSONObject(data).optInt("action");
        // Actions below 6 require the owner's microprocessorMild flag. A missing action reads as 0
        // and throws too, while action 6 or above passes without that flag.
        if (!owner.microprocessorMild && action < 6)
            throw new EvdelixRuntimeException("invoke uploadUserData, sdk not init");
        ChannelHolder.microprocessorMild().surlyCougar(activity, new JSONObject(data));
    }
}
