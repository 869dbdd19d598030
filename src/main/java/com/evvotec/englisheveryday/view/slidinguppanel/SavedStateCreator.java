/*
 * Parcelable creator that rebuilds SlidingUpPanelLayout.SavedState from a Parcel. It reads the
 * panel state as an enum name string and falls back to COLLAPSED when no constant matches that
 * name.
 */
package com.evvotec.englisheveryday.view.slidinguppanel;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.PanelState;

public final class SavedStateCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(final Parcel in) {
        // The SavedState constructor consumes the parcel's leading fields, so the string read next
        // must be the one written after them.
        SlidingUpPanelLayout.SavedState savedState = new SlidingUpPanelLayout.SavedState(in);
        try {
            savedState.mSlideState = PanelState.valueOf(in.readString());
        } catch (IllegalArgumentException e) {
            savedState.mSlideState = PanelState.COLLAPSED;
        }
        return savedState;
    }

    @Override
    public final Object[] newArray(final int size) {
        return new SlidingUpPanelLayout.SavedState[size];
    }
}
