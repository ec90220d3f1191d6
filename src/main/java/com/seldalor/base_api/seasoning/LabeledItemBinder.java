/*
 * Receives one LabeledItem through its single bind method.
 */
package com.seldalor.base_api.seasoning;

public interface LabeledItemBinder {

    void bind(LabeledItem center);

}
