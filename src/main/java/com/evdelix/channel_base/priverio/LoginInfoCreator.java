package com.evdelix.channel_base.priverio;

import android.os.Parcel;
import android.os.Parcelable;

final class LoginInfoCreator implements Parcelable.Creator<LoginInfo> {
  @Override
  public LoginInfo createFromParcel(Parcel in) {
    // Rebuilds through the Parcel constructor, so only the fields it reads are restored.
    return new LoginInfo(in);
  }

  @Override
  public LoginInfo[] newArray(int size) {
    return new LoginInfo[size];
  }
}
