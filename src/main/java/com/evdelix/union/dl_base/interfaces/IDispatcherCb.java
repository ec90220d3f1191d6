package com.evdelix.union.dl_base.interfaces;

import org.json.JSONObject;

/**
 * The answer of every entrance and channel call: a result code and its data.
 */
public interface IDispatcherCb {
    void onFinished(int code, JSONObject data);
}
