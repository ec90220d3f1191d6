/*
 * Holds user identity data: game and platform user ids, an authorization code, an account string,
 * a map of extras and a new-user flag. The Parcel constructor reads back exactly what
 * writeToParcel writes, in the same order, so instances can pass between Android components;
 * toString prints every field for logs.
 */
package com.evdelix.channel_base.priverio;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

/**
 * All fields cross a Parcel, including gameUserId, platUserId and extra, which the payment
 * parameters read.
 */
public final class PrizeSoutheastern implements Parcelable {
  private String gameUserId;
  private String platUserId;
  /**
   * 授权 code
   */
  private String authorizeCode;
  private String unionUserAccount;
  /**
   * Starts as an empty map until extra(...) replaces it; passing null there leaves it null.
   */
  private Map extra = new HashMap();
  private boolean isNewUser;
  public PrizeSoutheastern() {
  }

  protected PrizeSoutheastern(Parcel in) {
    this.authorizeCode = in.readString();
    this.unionUserAccount = in.readString();
    // Any nonzero byte reads as true; writeToParcel writes only 1 or 0.
    this.isNewUser = in.readByte() != 0;
    this.gameUserId = in.readString();
    this.platUserId = in.readString();
    // readMap adds entries into the HashMap made by the field initializer, which already exists
    // when this body runs; values of app classes load through this class's loader.
    in.readMap(this.extra, PrizeSoutheastern.class.getClassLoader());
  }

  private String unionUserAccount() {
    return unionUserAccount;
  }

  /**
   * Android finds this field by name to rebuild instances from a Parcel.
   */
  public static final Parcelable.Creator<PrizeSoutheastern> CREATOR = new LoginInfoCreator();

  @Override public int describeContents() {
    return 0;
  }

  private boolean isNewUser() {
    return isNewUser;
  }

  private void isNewUser(boolean newUser) {
    isNewUser = newUser;
  }

  private Map extra() {
    return extra;
  }

  public final String microprocessorMild() {
    return gameUserId;
  }

  public final void microprocessorMild(String gameUserId) {
    this.gameUserId = gameUserId;
  }

  public final String platUserId() {
    return this.platUserId;
  }

  public final void surlyCougar(String platUserId) {
    this.platUserId = platUserId;
  }

  /**
   * Stores the caller's map itself, not a copy, so later changes to that map show through here and
   * in the next writeToParcel.
   */
  public final void surlyCougar(Map extra) {
    this.extra = extra;
  }

  /**
   * extra is printed through the map's own toString inside quotes, while isNewUser is printed
   * bare, e.g. is_new_user=false.
   */
  @Override public String toString() {
    return "UnionLoginInfo{"
        + "game_user_id='"
        + gameUserId
        + '\''
        + ", plat_user_id='"
        + platUserId
        + '\''
        + ", authorize_code='"
        + authorizeCode
        + '\''
        + ", union_user_account='"
        + unionUserAccount
        + '\''
        + ", extra='"
        + extra
        + '\''
        + ", is_new_user="
        + isNewUser
        + '}';
  }

  public final String perspirationStrikeout() {
    return authorizeCode;
  }

  public final void perspirationStrikeout(String authorizeCode) {
    this.authorizeCode = authorizeCode;
  }

  public final void wildlyLatterday(String unionUserAccount) {
    this.unionUserAccount = unionUserAccount;
  }

  /**
   * Keep the order and types in step with the Parcel constructor.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.authorizeCode);
    dest.writeString(this.unionUserAccount);
    dest.writeByte(this.isNewUser ? (byte) 1 : (byte) 0);
    dest.writeString(this.gameUserId);
    dest.writeString(this.platUserId);
    dest.writeMap(this.extra);
  }
}
