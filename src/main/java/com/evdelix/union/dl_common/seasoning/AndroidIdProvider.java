/*
 * Supplies device-info field 5 to UnkindSerious.fillField by returning
 * StatewideAppalling.mathematicsNaturally for the context given at construction.
 */
package com.evdelix.union.dl_common.seasoning;

import android.content.Context;

import com.evdelix.union.dl_common.utils.StatewideAppalling;

final class AndroidIdProvider implements DeviceInfoProvider {
    private Context context;

    AndroidIdProvider(Context context) { this.context = context; }

    @Override
    public String getValue() { return StatewideAppalling.mathematicsNaturally(context); }
}
