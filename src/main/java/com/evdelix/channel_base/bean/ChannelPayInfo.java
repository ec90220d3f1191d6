package com.evdelix.channel_base.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Payment order details passed as a Parcelable. note is held only in memory and is never part of
 * the parcel layout.
 */
public final class ChannelPayInfo implements Parcelable {

    public ChannelPayInfo() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: five strings, then totalChange as an int.
     * Reordering either side shifts every later field.
     */
    protected ChannelPayInfo(Parcel parcel) {
        this.outTradeNo = parcel.readString();
        this.callBackUrl = parcel.readString();
        this.productName = parcel.readString();
        this.productDesc = parcel.readString();
        // amount travels as a string, so no numeric parsing or rounding happens in this class.
        this.amount = parcel.readString();
        this.totalChange = parcel.readInt();
    }

    private String outTradeNo;
    private String callBackUrl;
    private String note;

    public final String getOutTradeNo() {
        return this.outTradeNo;
    }

    private String getCallBackUrl() {
        return this.callBackUrl;
    }

    private String productName;
    private String productDesc;
    private String amount;
    private int totalChange;

    private String getNote() {
        return this.note;
    }

    public final String getProductName() {
        return this.productName;
    }

    public final String getProductDesc() {
        return this.productDesc;
    }

    private String getAmount() {
        return this.amount;
    }

    public final int getTotalChange() {
        return this.totalChange;
    }

    public final void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    private void setNote(String note) {
        this.note = note;
    }

    public final void setCallBackUrl(String callBackUrl) {
        this.callBackUrl = callBackUrl;
    }

    public final void setProductName(String productName) {
        this.productName = productName;
    }

    public final void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public final void setAmount(String amount) {
        this.amount = amount;
    }

    public final void setTotalChange(int totalChange) {
        this.totalChange = totalChange;
    }

    @Override
    public final String toString() {
        return "ChannelPayInfo{" +
                "outTradeNo='" + outTradeNo + '\'' +
                ", callBackUrl='" + callBackUrl + '\'' +
                ", productName='" + productName + '\'' +
                ", productDesc='" + productDesc + '\'' +
                ", amount='" + amount + '\'' +
                ", totleChange=" + totalChange +
                '}';
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * A new field must go at the same position here and in the parcel constructor.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(outTradeNo);
        parcel.writeString(callBackUrl);
        parcel.writeString(productName);
        parcel.writeString(productDesc);
        parcel.writeString(amount);
        parcel.writeInt(totalChange);
    }

    private static Parcelable.Creator<ChannelPayInfo> CREATOR;

    // The creator is instantiated here but never assigned to CREATOR.
    static {
        new ChannelPayInfoCreator();
    }

}
