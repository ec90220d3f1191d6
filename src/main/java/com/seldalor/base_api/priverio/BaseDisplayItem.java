/*
 * Base DisplayItem that returns empty strings for text, URL and description and does nothing on
 * destroy or clear.
 */
package com.seldalor.base_api.priverio;

public abstract class BaseDisplayItem implements DisplayItem {
    @Override
    public final String getText() {
        return "";
    }

    @Override
    public String getUrl() {
        return "";
    }

    @Override
    public String getDesc() {
        return "";
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void clear() {
    }
}
