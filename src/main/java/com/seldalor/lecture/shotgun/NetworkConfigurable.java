package com.seldalor.lecture.shotgun;

import android.content.Context;

/**
 * Exclusion entries are matched by NetworkLogInterceptor as substrings of the request URL.
 */
public interface NetworkConfigurable {
    /**
     * 初始化，用于子类设置做一些初始化工作
     * <p>
     * 示例：
     * public void init() {
     * super.init();
     * }
     */
    void init();

    /**
     * 设置Context
     */
    void setContext(Context context);


    /**
     * 设置Context和要忽略的URL部分
     */
    void setContext(Context context, String[] excludedUrlParts);

    /**
     * 设置要忽略的URL部分
     */
    void setExcludedUrlParts(String[] excludedUrlParts);
}
