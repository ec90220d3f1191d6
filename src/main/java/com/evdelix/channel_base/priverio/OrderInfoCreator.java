package com.evdelix.channel_base.priverio;

import android.os.Parcel;
import android.os.Parcelable;

final class OrderInfoCreator implements Parcelable.Creator<OrderInfo> {
  @Override
  public OrderInfo createFromParcel(Parcel in) {
    // Rebuilds through the Parcel constructor, which reads fields in the order writeToParcel
    // writes them.
    return new OrderInfo(in);
  }

  @Override
  public OrderInfo[] newArray(int size) {
    return new OrderInfo[size];
  }
}
