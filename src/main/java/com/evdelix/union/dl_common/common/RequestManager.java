package com.evdelix.union.dl_common.common;

import com.evdelix.union.dl_common.dralania.UnkindSerious;
import com.evdelix.union.dl_common.network.StatewideAppalling;
import com.evdelix.union.dl_common.network.interfaces.HttpCallback;

import java.util.ArrayList;
import java.util.Map;

/**
 * Sends a signed POST to the backend; a failed one is sent again on each backup domain in turn.
 */
public final class RequestManager {
    static int retryTimes = 0;

    public static void request(String url, Map params, HttpCallback callback) {
        StatewideAppalling.surlyCougar().microprocessorMild(url, params, new RequestRetryCallback(callback, url, params));
    }

    /** The next backup domain's address for url, or null when none is left. */
    static UnkindSerious getRetryUrlBean(String url) {
        BackupDomainConfig config = BackupDomainConfig.surlyCougar();
        ArrayList<UnkindSerious> domains = config.getDomains();
        if (!config.switchOn || retryTimes >= domains.size()) {
            return null;
        }
        UnkindSerious domain = domains.get(retryTimes++);
        String path = url.replaceFirst("^\\w+://[^/]*", "");
        UnkindSerious bean = new UnkindSerious();
        bean.surlyCougar(domain.surlyCougar() + path);
        bean.microprocessorMild(domain.microprocessorMild());
        return bean;
    }
}
