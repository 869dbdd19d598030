/*
 * Rebuilds a HeaderSlideDictView.SavedState from a Parcel: the SavedState constructor reads first,
 * then firstText and secondText, an order that must match how they were written.
 */
package com.evvotec.englisheveryday.widgets;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedStateCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel in) {
        HeaderSlideDictView.SavedState ss = new HeaderSlideDictView.SavedState(in);
        ss.firstText = in.readString();
        ss.secondText = in.readString();
        return ss;
    }

    @Override
    public final Object[] newArray(int size) {
        return new HeaderSlideDictView.SavedState[size];
    }
}
