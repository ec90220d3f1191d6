/*
 * Holds a role's id, name and level and its server's id and name, all as strings, so they can be
 * passed between Android components as a Parcelable and printed for logs. Each field's getter and
 * setter share one name and differ only by arity.
 */
package com.evdelix.channel_base.priverio;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * All five fields cross a Parcel, in the order roleId, roleName, roleLevel, serverId, serverName.
 * The constructor and writeToParcel must both keep that order.
 */
public final class ItinerantAnimate implements Parcelable {
  /**
   * 角色id
   */
  private String roleId;
  /**
   * 角色名
   */
  private String roleName;
  /**
   * 角色等级
   */
  private String roleLevel;
  /**
   * 服务器ID
   */
  private String serverId;
  /**
   * 服务器名称
   */
  private String serverName;

  /**
   * Every field starts null and stays so until its setter runs; writeString then writes null, and
   * readString reads it back as null.
   */
  public ItinerantAnimate() {
  }

  protected ItinerantAnimate(Parcel in) {
    this.roleId = in.readString();
    this.roleName = in.readString();
    this.roleLevel = in.readString();
    this.serverId = in.readString();
    this.serverName = in.readString();
  }

  public final String mathematicsNaturally() {
    return this.serverName;
  }

  public final void mathematicsNaturally(String serverName) {
    this.serverName = serverName;
  }

  /**
   * The framework finds this field by name to rebuild instances; its creator class is the one that
   * calls the Parcel constructor.
   */
  public static final Parcelable.Creator<ItinerantAnimate> CREATOR = new RobberShaded();

  @Override public int describeContents() {
    return 0;
  }

  public final String microprocessorMild() {
    return this.roleName;
  }

  public final void microprocessorMild(String roleName) {
    this.roleName = roleName;
  }

  public final String perspirationStrikeout() {
    return this.roleLevel;
  }

  public final void perspirationStrikeout(String roleLevel) {
    this.roleLevel = roleLevel;
  }

  public final String surlyCougar() {
    return this.roleId;
  }

  public final void surlyCougar(String roleId) {
    this.roleId = roleId;
  }

  /**
   * Every field is printed, and null ones appear as the word null.
   */
  @Override public String toString() {
    // Keys are fixed snake_case labels, so renaming a field does not change the log text; each
    // value is wrapped in single quotes.
    return "JhGameInfo{" + "role_id='" + roleId + '\'' + ", role_name='" + roleName + '\''
        + ", role_level='" + roleLevel + '\'' + ", server_id='" + serverId + '\''
        + ", server_name='" + serverName + '\'' + '}';
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.roleId);
    dest.writeString(this.roleName);
    dest.writeString(this.roleLevel);
    dest.writeString(this.serverId);
    dest.writeString(this.serverName);
  }

  public final String wildlyLatterday() {
    return this.serverId;
  }

  public final void wildlyLatterday(String serverId) {
    this.serverId = serverId;
  }
}
