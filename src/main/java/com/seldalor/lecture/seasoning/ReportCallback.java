/*
 * Handles the result of posting one log record. A fresh record is cached if the transport fails,
 * the body's status is false, or the body is not JSON. A resent record is deleted from the cache
 * once a body reports status true. The fromCache flag keeps resent records from being stored a
 * second time.
 */
package com.seldalor.lecture.seasoning;

import com.seldalor.common_utils.LatenightSpeaker;
import com.seldalor.lecture.priverio.NetLogEntity;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

final class ReportCallback implements com.seldalor.compass.priverio.UnkindSerious {
    private NetLogEntity entity;
    private boolean fromCache;

    ReportCallback(NetLogEntity entity, boolean fromCache) {
        this.entity = entity;
        this.fromCache = fromCache;
    }

    @Override
    public final void surlyCougar(int code, IOException exception) {
        LatenightSpeaker.microprocessorMild("reportNetInfo 上报失败 ->" + code);
        if (!fromCache) {
            //上传失败缓存
            LatenightSpeaker.microprocessorMild("cache fail net info");
            NetCacheStore.getInstance().saveLog(entity);
        }
    }

    @Override
    public final void surlyCougar(String rawResp) {
        LatenightSpeaker.microprocessorMild("reportNetInfo 上报成功 ->" + rawResp);

        try {
            JSONObject resp = new JSONObject(rawResp);
            // A missing or non-boolean status reads as false and is treated as a failure.
            boolean status = resp.optBoolean("status");
            if (!status) {
                if (!fromCache) {
                    //上传失败缓存
                    LatenightSpeaker.microprocessorMild("cache fail net info");
                    NetCacheStore.getInstance().saveLog(entity);
                }
            } else if (fromCache) {
                //上传成功删除缓存
                NetCacheStore.getInstance().deleteLog(entity.url, entity.logAt);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            if (!fromCache) {
                LatenightSpeaker.microprocessorMild("cache fail net info");
                NetCacheStore.getInstance().saveLog(entity);
            }
        }
    }
}
