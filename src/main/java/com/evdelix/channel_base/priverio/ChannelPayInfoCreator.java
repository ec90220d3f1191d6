package com.evdelix.channel_base.priverio;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel creator for UnkindSerious. Reading works only while the parcel constructor keeps the
 * field order that writeToParcel uses.
 */
final class ChannelPayInfoCreator implements Parcelable.Creator<UnkindSerious> {

    private static UnkindSerious createInfo(Parcel parcel) {
        return new UnkindSerious(parcel);
    }

    private static UnkindSerious[] createArray(int size) {
        return new UnkindSerious[size];
    }

    @Override
    public final UnkindSerious createFromParcel(Parcel parcel) {
        return new UnkindSerious(parcel);
    }

    @Override
    public final UnkindSerious[] newArray(int size) {
        return new UnkindSerious[size];
    }

}
