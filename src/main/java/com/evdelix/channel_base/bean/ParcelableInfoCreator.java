/*
 * Parcel creator for ParcelableInfo: createFromParcel builds an instance through its Parcel
 * constructor, and newArray returns an empty array of the requested size; the private static
 * helpers do the same work.
 */
package com.evdelix.channel_base.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class ParcelableInfoCreator implements Parcelable.Creator {

    private static ParcelableInfo createInfo(Parcel parcel) {
        return new ParcelableInfo(parcel);
    }

    private static ParcelableInfo[] createArray(int size) {
        return new ParcelableInfo[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ParcelableInfo(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelableInfo[size];
    }

}
