/*
 * Pairs a string key with any value; the private one-argument constructor leaves the value null.
 */
package com.seldalor.dlhm_base.seasoning;

/**
 * @Desc 带标签的值
 */
public final class TaggedValue {

    private String key;

    private Object value;

    private TaggedValue(String key) {
        this(key, null);
    }

    public TaggedValue(String key, Object value) {
        this.key = key;
        this.value = value;
    }

}
