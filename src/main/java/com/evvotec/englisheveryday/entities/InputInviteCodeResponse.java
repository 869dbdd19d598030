/*
 * Models a JSON reply built on ApiResponse7 whose data object holds a list of purchase packages.
 * Each package carries an sku, an amount of days and a price, and it turns itself into a
 * price-per-days label using the app's string resource.
 */
package com.evvotec.englisheveryday.entities;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;

import java.util.Collections;
import java.util.List;

import unnamed.ApiResponse7;
import com.google.gson.annotations.SerializedName;

public class InputInviteCodeResponse extends ApiResponse7 {
    @SerializedName("data")
    private TransactionData data;

    public TransactionData getData() {
        return data;
    }

    public class TransactionData {
        @SerializedName("transactionPackages")
        private List<PurchasePackage> purchasePackages = Collections.emptyList();

        public List<PurchasePackage> getPurchasePackages() {
            return purchasePackages;
        }
    }

    public class PurchasePackage implements Parcelable {
        @SerializedName("sku")
        private String sku;
        @SerializedName("amountOfDays")
        private String amountOfDays;
        /**
         * price has no SerializedName annotation; setPrice sets it, and it travels in the parcel
         * after the other two strings.
         */
        private String price;

        public PurchasePackage() {
        }

        public PurchasePackage(Parcel in) {
            sku = in.readString();
            amountOfDays = in.readString();
            price = in.readString();
        }

        public final Creator<PurchasePackage> CREATOR = new Creator<PurchasePackage>() {
            @Override
            public PurchasePackage createFromParcel(Parcel in) {
                return new PurchasePackage(in);
            }

            @Override
            public PurchasePackage[] newArray(int size) {
                return new PurchasePackage[size];
            }
        };

        public String getAmountOfDays() {
            return amountOfDays;
        }

        public String getPrice() {
            return price;
        }

        public String getSku() {
            return sku;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(sku);
            dest.writeString(amountOfDays);
            dest.writeString(price);

        }

        @Override
        public String toString() {
            // Returns an empty label unless both price and amountOfDays are non-empty, since
            // TextUtils.isEmpty treats null and "" alike.
            if (TextUtils.isEmpty(price) || TextUtils.isEmpty(amountOfDays)) {
                return "";
            }

            // For example, price "49,000" with amountOfDays "30" gives "49,000/30 " followed by
            // the purchase_day string.
            return price + "/" + amountOfDays + " " + App.instance.getString(R.string.purchase_day);
        }

    }
}
