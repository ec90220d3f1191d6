/*
 * Receives an MTR hop list; MtrPinger passes null when a TTL ping gives empty output.
 */
package com.seldalor.lecture.careen;

import com.seldalor.lecture.priverio.MtrInfo;

import java.util.List;

public interface ListCallback {
    /**
     * 返回结果
     * @param list results
     */
    void onResult(List<MtrInfo> list);
}
