package com.evdelix.channel_base.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel creator for ChannelPayInfo. Reading works only while the parcel constructor keeps the
 * field order that writeToParcel uses.
 */
final class ChannelPayInfoCreator implements Parcelable.Creator {

    private static ChannelPayInfo createInfo(Parcel parcel) {
        return new ChannelPayInfo(parcel);
    }

    private static ChannelPayInfo[] createArray(int size) {
        return new ChannelPayInfo[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ChannelPayInfo(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ChannelPayInfo[size];
    }

}
