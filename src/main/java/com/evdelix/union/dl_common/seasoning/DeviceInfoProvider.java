/*
 * Single-method source of one string value, used by UnkindSerious.fillField when the cached JSON
 * lacks a field.
 */
package com.evdelix.union.dl_common.seasoning;

interface DeviceInfoProvider {
    String getValue();
}
