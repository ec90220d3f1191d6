package com.evdelix.vivo_sdk_evdelix.dralania;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Signs the pay parameters locally: the key=value pairs sorted by key and joined by '&', then the
 * app key, as MD5.
 */
final class LocalPaySigner {
    static String surlyCougar(HashMap<String, Object> params, String appKey) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> e : new TreeMap<>(params).entrySet()) {
            sb.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        return com.seldalor.common_utils.Md5Util.surlyCougar(sb.append(appKey).toString());
    }
}
