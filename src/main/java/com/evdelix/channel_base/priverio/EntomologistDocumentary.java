/*
 * Holds one payment order as a mutable bean: access token, product id, name, description and
 * prices, role and server, exchange rate, currency, platform and callback URLs. Callers fill it
 * through the public setters, whose overloaded names are told apart only by parameter type, and
 * read it back through the matching getters. The Parcel constructor and writeToParcel form one
 * fixed layout, so an instance sent to another component arrives with a subset of its fields, and
 * the rest fall back to their Java defaults.
 */
package com.evdelix.channel_base.priverio;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 定单所有参数.
 */
public final class EntomologistDocumentary implements Parcelable {

  /**
   * 用户访问令牌
   */
  private String accessToken;
  /**
   * 所购商品的 id
   */
  private String productId;
  /**
   * notifyUrl is not written to a Parcel, unlike asyncCallbackUrl, so notifyUrl() returns null on
   * a rebuilt copy.
   */
  private String notifyUrl;
  private String asyncCallbackUrl;
  /**
   * CP 交易流水号
   */
  private String cpTradeSn;

  private int quantity;
  /**
   * 自定义参数
   */
  private String extraParam;
  /**
   * CP 订单号
   */
  private String outTradeNo;
  /**
   * 商品名称
   */
  private String productName;
  /**
   * 商品描述
   */
  private String productDesc;
  /**
   * 商品单价
   */
  private int productAmount;
  /**
   * 角色 id
   */
  private String roleId;
  /**
   * 角色名
   */
  private String roleName;

  private String serverId;
  /**
   * serverId crosses a Parcel but serverName does not, so listeningBlackout() returns null on a
   * rebuilt copy even when serverId was set.
   */
  private String serverName;
  /**
   * 兑换比例
   */
  private int rate;
  /**
   * 支付的现金数
   */
  private int totalCharge;
  /**
   * 游戏平台
   */
  private int platformId;
  /**
   * 货币代码
   */
  private String currencyCode;

  public EntomologistDocumentary() {
  }

  /**
   * Reads must follow writeToParcel's order exactly. Only these eight fields cross a Parcel; every
   * other field comes back null or 0.
   */
  protected EntomologistDocumentary(Parcel in) {
    this.outTradeNo = in.readString();
    this.asyncCallbackUrl = in.readString();
    this.productName = in.readString();
    this.productDesc = in.readString();
    // The int sits fifth, between strings; reading it with readString, or moving it, would shift
    // every value read after it.
    this.totalCharge = in.readInt();
    this.serverId = in.readString();
    this.roleId = in.readString();
    this.roleName = in.readString();
  }

  /**
   * Android looks up this public static field by name when it unparcels the type, so it must keep
   * this name and these modifiers.
   */
  public static final Parcelable.Creator<EntomologistDocumentary> CREATOR = new OrderInfoCreator();

  private String cpTradeSn() {
    return cpTradeSn;
  }

  private void cpTradeSn(String cpTradeSn) {
    this.cpTradeSn = cpTradeSn;
  }

  private int quantity() {
    return quantity;
  }

  private void quantity(int quantity) {
    this.quantity = quantity;
  }

  private String extraParam() {
    return extraParam;
  }

  private void extraParam(String extraParam) {
    this.extraParam = extraParam;
  }

  public final int rate() {
    return rate;
  }

  /**
   * rate, platformId, currencyCode and accessToken live only in memory and come back as 0 or null
   * after a Parcel round trip.
   */
  public final void surlyCougar(int rate) {
    this.rate = rate;
  }

  /**
   * Reads the same field as totalCharge(), so setting it through either setter changes both.
   */
  public final int totalChargeValue() {
    return totalCharge;
  }

  private void totalChargeValue(int totalCharge) {
    this.totalCharge = totalCharge;
  }

  private String currencyCode() {
    return currencyCode;
  }

  public final void currencyCode(String currencyCode) {
    this.currencyCode = currencyCode;
  }

  public int platformId() {
    return platformId;
  }

  public void microprocessorMild(int platformId) {
    this.platformId = platformId;
  }

  public final String accessToken() {
    return accessToken;
  }

  public final void southernAnnuity(String accessToken) {
    this.accessToken = accessToken;
  }

  public final String productId() {
    return productId;
  }

  public final void meetingThreat(String productId) {
    this.productId = productId;
  }

  public final String notifyUrl() {
    return notifyUrl;
  }

  public final void notifyUrl(String notifyUrl) {
    this.notifyUrl = notifyUrl;
  }

  public final String asyncCallbackUrl() {
    return asyncCallbackUrl;
  }

  public final void microprocessorMild(String asyncCallbackUrl) {
    this.asyncCallbackUrl = asyncCallbackUrl;
  }
  /**
   * CP 订单号
   */
  public final String outTradeNo() {
    return outTradeNo;
  }

  public final void surlyCougar(String outTradeNo) {
    this.outTradeNo = outTradeNo;
  }
  /**
   * 商品名称
   */
  public final String wildlyLatterday() {
    return productName;
  }

  public final void perspirationStrikeout(String productName) {
    this.productName = productName;
  }
  /**
   * 商品描述
   */
  public final String perspirationStrikeout() {
    return productDesc;
  }

  public final void wildlyLatterday(String productDesc) {
    this.productDesc = productDesc;
  }
  /**
   * 商品单价
   */
  public final int productAmount() {
    return productAmount;
  }

  /**
   * productAmount is separate from totalCharge: setting the unit price here leaves the total
   * unchanged, and only the total is parcelled.
   */
  public final void productAmount(int productAmount) {
    this.productAmount = productAmount;
  }
  /**
   * 商品总价（支付的现金数）
   */
  public final int femaleConservative() {
    return totalCharge;
  }

  /**
   * Writes the same field that femaleConservative() and totalChargeValue() read; for example,
   * setting 600 here makes both return 600.
   */
  public final void perspirationStrikeout(int totalCharge) {
    this.totalCharge = totalCharge;
  }
  /**
   * 角色 id
   */
  public final String automaticFacet() {
    return roleId;
  }

  public final void listeningBlackout(String roleId) {
    this.roleId = roleId;
  }
  /**
   * 角色名
   */
  public final String meetingThreat() {
    return roleName;
  }

  public final void automaticFacet(String roleName) {
    this.roleName = roleName;
  }

  public final String serverId() {
    return serverId;
  }

  public final void mathematicsNaturally(String serverId) {
    this.serverId = serverId;
  }

  public final String listeningBlackout() {
    return serverName;
  }

  public final void paragonChimp(String serverName) {
    this.serverName = serverName;
  }

  /**
   * Returning 0 declares that the parcelled data holds no file descriptors.
   */
  @Override public int describeContents() {
    return 0;
  }

  /**
   * Keep in step with the Parcel constructor: same fields, same order, same types.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.outTradeNo);
    dest.writeString(this.asyncCallbackUrl);
    dest.writeString(this.productName);
    dest.writeString(this.productDesc);
    dest.writeInt(this.totalCharge);
    dest.writeString(this.serverId);
    dest.writeString(this.roleId);
    dest.writeString(this.roleName);
  }


}
