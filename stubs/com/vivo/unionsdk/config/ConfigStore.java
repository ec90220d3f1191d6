/* Stand-in for the outside login/pay SDK's server-config cache: the last config the server sent. */
package com.vivo.unionsdk.config;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

class ConfigStore {
    private final SharedPreferences prefs;

    ConfigStore(Context context) {
        prefs = context.getSharedPreferences("vivo_union_common_config", Context.MODE_PRIVATE);
    }

    String getString(String key, String def) {
        return prefs.getString(key, def);
    }

    void saveAll(Map<String, String> values) {
        SharedPreferences.Editor editor = prefs.edit();
        for (Map.Entry<String, String> e : values.entrySet()) {
            editor.putString(e.getKey(), e.getValue());
        }
        editor.commit();
    }
}
