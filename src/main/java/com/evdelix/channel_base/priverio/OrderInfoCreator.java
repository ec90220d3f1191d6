/*
 * Parcelable.Creator for EntomologistDocumentary that rebuilds it from a Parcel through its Parcel
 * constructor. newArray returns an empty array of nulls of the requested size.
 */
package com.evdelix.channel_base.priverio;

import android.os.Parcel;
import android.os.Parcelable;

final class OrderInfoCreator implements Parcelable.Creator<EntomologistDocumentary> {
  @Override
  public EntomologistDocumentary createFromParcel(Parcel in) {
    return new EntomologistDocumentary(in);
  }

  @Override
  public EntomologistDocumentary[] newArray(int size) {
    return new EntomologistDocumentary[size];
  }
}
