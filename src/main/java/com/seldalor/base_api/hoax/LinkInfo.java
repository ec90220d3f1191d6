/*
 * Read-only view of a link's title, description and URL.
 */
package com.seldalor.base_api.hoax;

public interface LinkInfo {

    String getTitle();

    String getDesc();

    String getUrl();
}
