/*
 * Contract for a displayable item with a key, text, id, tag, description and URL, plus release and
 * clear.
 */
package com.seldalor.base_api.priverio;

public interface DisplayItem {
    String getKey();

    String getText();

    String getId();

    String getTag();

    String getDesc();

    String getUrl();

    void release();

    @Deprecated
    void onDestroy();

    void clear();
}
