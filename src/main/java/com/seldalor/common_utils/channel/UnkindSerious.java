/*
 * Supplies the fallback channel. A manifest meta-data flag, read on first use, picks between the
 * plain DEFAULT_CHANNEL and a second value that is stored Base64-encoded and XOR-masked.
 */
package com.seldalor.common_utils.channel;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.seldalor.common_utils.MetaDataUtil;

/**
 * 渠道配置工具
 *
 */
public final class UnkindSerious {
    private static final String USE_NEW_DEFAULT_KEY = "USE_NEW_DEFAULT_WM";
    /**
     * "-1" means the flag has not been read yet, and the first call overwrites it with the
     * meta-data value.
     */
    private static String defaultFlag = "-1";
    private static final String DEFAULT_CHANNEL = "dlhm_default";
    private static final String ENCODED_DEFAULT = "JSAtIC8eJSQnIDQtNQ==";
    private static final char KEY = 'A';
    private static String cachedDefault;

    public static String surlyCougar(Context context) {
        if (TextUtils.equals(defaultFlag, "-1")) {
            defaultFlag = MetaDataUtil.surlyCougar(context, USE_NEW_DEFAULT_KEY);
        }
        // Only the exact value "1" selects DEFAULT_CHANNEL; any other value, including null, gives
        // the decoded string, which is built once and then reused.
        if (TextUtils.equals(defaultFlag, "1")) {
            return DEFAULT_CHANNEL;
        } else {
            if (cachedDefault == null) {
                cachedDefault = xorDecode(new String(Base64.decode(ENCODED_DEFAULT,Base64.NO_WRAP)), KEY);
            }
            return cachedDefault;
        }
    }

    /**
     * Each char is XORed with the key, so running it twice with the same key returns the input.
     */
    private static String xorDecode(String decoded, char key) {
        char[] ca = decoded.toCharArray();
        for (int i = 0; i < ca.length; ++i) {
            ca[i] = (char) (ca[i] ^ key);
        }
        return new String(ca);
    }
}
