/*
 * Rebuilds ObservableWebViewAutoScroll.SavedState from a Parcel: the parcel constructor runs
 * first, then two ints are read into prevScrollY and scrollY in that order, which must match the
 * order they were written.
 */
package com.evvotec.englisheveryday.widgets.WebWiewScrollHide;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        ObservableWebViewAutoScroll.SavedState savedState = new ObservableWebViewAutoScroll.SavedState(parcel);
        savedState.prevScrollY = parcel.readInt();
        savedState.scrollY = parcel.readInt();
        return savedState;
    }

    @Override
    public final Object[] newArray(int i) {
        return new ObservableWebViewAutoScroll.SavedState[i];
    }
}
