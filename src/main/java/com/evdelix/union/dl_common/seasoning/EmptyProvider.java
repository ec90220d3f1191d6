/*
 * Always returns an empty string, so fillField stores an empty field 7 and never writes it back.
 */
package com.evdelix.union.dl_common.seasoning;

import android.content.Context;

final class EmptyProvider implements DeviceInfoProvider {
    private Context context;

    EmptyProvider(Context context) { this.context = context; }

    @Override
    public String getValue() { return ""; }
}
