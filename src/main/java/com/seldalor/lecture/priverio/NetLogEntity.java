/*
 * Holds one network-monitoring log record as public fields and turns it into a map keyed by
 * snake_case names for upload.
 */
package com.seldalor.lecture.priverio;

import java.util.HashMap;
import java.util.Map;

public final class NetLogEntity {
    public String url;
    public String traceId;
    public String logAt;
    public String type;
    public Object data;
    public String subType;
    public String level;
    public String desc;

    /**
     * url is not put in the map. The cache uses it, together with logAt, as the key for duplicate
     * checks and deletes.
     */
    public final Map<String, Object> toMap() {
        Map<String, Object> result = new HashMap<>();
        result.put("level", level);
        result.put("type", type);
        result.put("sub_type", subType);
        result.put("desc", desc);
        result.put("log_at", logAt);
        result.put("data", data);
        result.put("trace_id", traceId);
        return result;
    }
}
