/*
 * Read-only item that exposes a label and an icon, both as strings.
 */
package com.seldalor.base_api.seasoning;

public interface LabeledItem {
    String getLabel();

    String getIcon();

}
