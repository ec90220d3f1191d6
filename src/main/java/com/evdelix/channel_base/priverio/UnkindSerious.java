/*
 * Holds one payment order: a trade number, a callback URL, a product name and description, an
 * amount kept as text, a note and an int totalChange. Accessors share overloaded names, so the
 * parameter type decides which field a setter writes. writeToParcel writes six fields in a fixed
 * order, and the Parcel constructor reads them back in that same order. The note is not among
 * them, so a copy rebuilt from a parcel has a null note.
 */
package com.evdelix.channel_base.priverio;

import android.os.Parcel;
import android.os.Parcelable;

public final class UnkindSerious implements Parcelable {

    public UnkindSerious() {
    }

    /**
     * Reads must match writeToParcel exactly, five strings and then the int; if either side is
     * reordered, every later field gets the wrong value.
     */
    protected UnkindSerious(Parcel parcel) {
        this.outTradeNo = parcel.readString();
        this.callBackUrl = parcel.readString();
        this.productName = parcel.readString();
        this.productDesc = parcel.readString();
        this.amount = parcel.readString();
        this.totalChange = parcel.readInt();
    }

    private String outTradeNo;
    private String callBackUrl;
    private String note;

    public final String surlyCougar() {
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

    public final String microprocessorMild() {
        return this.productName;
    }

    public final String perspirationStrikeout() {
        return this.productDesc;
    }

    private String getAmount() {
        return this.amount;
    }

    /**
     * Returns 0 when the value was never set, because the field is a primitive int.
     */
    public final int wildlyLatterday() {
        return this.totalChange;
    }

    public final void surlyCougar(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public final void mathematicsNaturally(String note) {
        this.note = note;
    }

    public final void microprocessorMild(String callBackUrl) {
        this.callBackUrl = callBackUrl;
    }

    public final void wildlyLatterday(String productName) {
        this.productName = productName;
    }

    public final void perspirationStrikeout(String productDesc) {
        this.productDesc = productDesc;
    }

    public final void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * This shares its name with the outTradeNo setter, but the int parameter makes this overload
     * set totalChange.
     */
    public final void surlyCougar(int totalChange) {
        this.totalChange = totalChange;
    }

    @Override
    public final String toString() {
        // The note field is left out of this text.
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
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(outTradeNo);
        parcel.writeString(callBackUrl);
        parcel.writeString(productName);
        parcel.writeString(productDesc);
        parcel.writeString(amount);
        parcel.writeInt(totalChange);
    }

    /**
     * Android finds this static CREATOR field by name when it rebuilds instances from a parcel.
     */
    public static final Parcelable.Creator<UnkindSerious> CREATOR;

    static {
        CREATOR = new ChannelPayInfoCreator();
    }

}
