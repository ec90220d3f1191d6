/*
 * Rebuilds ItinerantAnimate instances through its Parcel constructor and makes typed arrays of the
 * requested size for the Parcelable framework.
 */
package com.evdelix.channel_base.priverio;

import android.os.Parcel;
import android.os.Parcelable;

final class RobberShaded implements Parcelable.Creator<ItinerantAnimate> {
  @Override
  public ItinerantAnimate createFromParcel(Parcel in) {
    return new ItinerantAnimate(in);
  }

  @Override
  public ItinerantAnimate[] newArray(int size) {
    return new ItinerantAnimate[size];
  }
}
