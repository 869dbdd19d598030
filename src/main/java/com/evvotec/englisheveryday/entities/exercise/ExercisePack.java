/*
 * Exercise-specific resource pack that adds an exercise count to the ResourcePack base. Parceling
 * calls the base class first, so base fields precede exerciseNumber in the Parcel, and reading
 * follows the same order.
 */
package com.evvotec.englisheveryday.entities.exercise;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evvotec.englisheveryday.entities.ResourcePack;

public class ExercisePack extends ResourcePack implements Parcelable {
    @SerializedName("exerciseNumber")
    private int exerciseNumber;

    public ExercisePack(boolean requiredVipAccount, int price) {
        super(requiredVipAccount, price);
    }

    public ExercisePack(Parcel in) {
        // Base fields must be consumed before exerciseNumber, because super.writeToParcel runs
        // first in writeToParcel.
        super(in);
        exerciseNumber = in.readInt();
    }

    public static final Creator<ExercisePack> CREATOR = new Creator<ExercisePack>() {
        @Override
        public ExercisePack createFromParcel(Parcel in) {
            return new ExercisePack(in);
        }

        @Override
        public ExercisePack[] newArray(int size) {
            return new ExercisePack[size];
        }
    };

    @Override
    public int getPackCount() {
        return exerciseNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(exerciseNumber);
    }
}
