/*
 * Parcelable.Creator for PrizeSoutheastern that rebuilds the object through its Parcel
 * constructor. newArray returns an array of nulls of the requested size.
 */
package com.evdelix.channel_base.priverio;

import android.os.Parcel;
import android.os.Parcelable;

final class LoginInfoCreator implements Parcelable.Creator<PrizeSoutheastern> {
  @Override
  public PrizeSoutheastern createFromParcel(Parcel in) {
    return new PrizeSoutheastern(in);
  }

  @Override
  public PrizeSoutheastern[] newArray(int size) {
    return new PrizeSoutheastern[size];
  }
}
