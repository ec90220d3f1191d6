package com.evdelix.channel_base.priverio;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 定单所有参数.
 */
public final class OrderInfo implements Parcelable {

  /**
   * 用户访问令牌
   */
  private String accessToken;
  /**
   * 所购商品的 id
   */
  private String productId;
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

  public OrderInfo() {
  }

  /**
   * Reads must follow writeToParcel's order exactly. Only these eight fields cross a Parcel; every
   * other field comes back null or 0.
   */
  protected OrderInfo(Parcel in) {
    this.outTradeNo = in.readString();
    this.asyncCallbackUrl = in.readString();
    this.productName = in.readString();
    this.productDesc = in.readString();
    this.totalCharge = in.readInt();
    this.serverId = in.readString();
    this.roleId = in.readString();
    this.roleName = in.readString();
  }

  public static final Parcelable.Creator<OrderInfo> CREATOR = new OrderInfoCreator();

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

  private void rate(int rate) {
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

  public void platformId(int platformId) {
    this.platformId = platformId;
  }

  public final String accessToken() {
    return accessToken;
  }

  public final void accessToken(String accessToken) {
    this.accessToken = accessToken;
  }

  public final String productId() {
    return productId;
  }

  public final void productId(String productId) {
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

  public final void asyncCallbackUrl(String asyncCallbackUrl) {
    this.asyncCallbackUrl = asyncCallbackUrl;
  }
  /**
   * CP 订单号
   */
  public final String outTradeNo() {
    return outTradeNo;
  }

  public final void outTradeNo(String outTradeNo) {
    this.outTradeNo = outTradeNo;
  }
  /**
   * 商品名称
   */
  public final String productName() {
    return productName;
  }

  public final void productName(String productName) {
    this.productName = productName;
  }
  /**
   * 商品描述
   */
  public final String productDesc() {
    return productDesc;
  }

  public final void productDesc(String productDesc) {
    this.productDesc = productDesc;
  }
  /**
   * 商品单价
   */
  public final int productAmount() {
    return productAmount;
  }

  public final void productAmount(int productAmount) {
    this.productAmount = productAmount;
  }
  /**
   * 商品总价（支付的现金数）
   */
  public final int totalCharge() {
    return totalCharge;
  }

  public final void totalCharge(int totalCharge) {
    this.totalCharge = totalCharge;
  }
  /**
   * 角色 id
   */
  public final String roleId() {
    return roleId;
  }

  public final void roleId(String roleId) {
    this.roleId = roleId;
  }
  /**
   * 角色名
   */
  public final String roleName() {
    return roleName;
  }

  public final void roleName(String roleName) {
    this.roleName = roleName;
  }

  public final String serverId() {
    return serverId;
  }

  public final void serverId(String serverId) {
    this.serverId = serverId;
  }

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
