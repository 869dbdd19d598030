/*
 * Bundles a purchase signature, its original JSON, a purchase token, an old purchase token and the
 * isSubType flag into one Parcelable. Values come from the five-argument constructor or the
 * setters. They are written to a parcel as four strings followed by one byte, and the Parcel
 * constructor reads them back in the same order.
 */
package com.evvotec.englisheveryday.entities;

import android.os.Parcel;
import android.os.Parcelable;

public class PurchaseError implements Parcelable {
    private String signature;
    private String originalJson;
    private String purchaseToken;
    /**
     * May be null; writeString and readString carry a null through the parcel unchanged.
     */
    private String oldPurchaseToken;
    private boolean isSubType;

    /**
     * Stores the five values as given, without validation or null checks.
     */
    public PurchaseError(String signature, String originalJson, String purchaseToken,
                         String oldPurchaseToken, boolean isSubType) {
        this.signature = signature;
        this.originalJson = originalJson;
        this.purchaseToken = purchaseToken;
        this.oldPurchaseToken = oldPurchaseToken;
        this.isSubType = isSubType;
    }

    public PurchaseError(Parcel in) {
        signature = in.readString();
        originalJson = in.readString();
        purchaseToken = in.readString();
        oldPurchaseToken = in.readString();
        // Any nonzero byte reads as true; writeToParcel only ever writes 1 or 0.
        isSubType = in.readByte() != 0;
    }

    public static final Creator<PurchaseError> CREATOR = new Creator<PurchaseError>() {
        @Override
        public PurchaseError createFromParcel(Parcel in) {
            return new PurchaseError(in);
        }

        @Override
        public PurchaseError[] newArray(int size) {
            return new PurchaseError[size];
        }
    };

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public void setOriginalJson(String originalJson) {
        this.originalJson = originalJson;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public void setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public String getOldPurchaseToken() {
        return oldPurchaseToken;
    }

    public void setOldPurchaseToken(String oldPurchaseToken) {
        this.oldPurchaseToken = oldPurchaseToken;
    }

    public boolean isSubType() {
        return isSubType;
    }

    public void setSubType(boolean subType) {
        isSubType = subType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor: signature, originalJson, purchaseToken and
        // oldPurchaseToken, with the isSubType byte last.
        dest.writeString(signature);
        dest.writeString(originalJson);
        dest.writeString(purchaseToken);
        dest.writeString(oldPurchaseToken);
        dest.writeByte((byte) (isSubType ? 1 : 0));
    }
}
