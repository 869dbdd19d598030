/*
 * Rebuilds JcPlayerView.SavedState from a parcel, reading fields in exactly the order
 * writeToParcel wrote them; a change to one side must be made to the other.
 */
package com.evvotec.englisheveryday.features.jcplayer;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedStateCreator implements Parcelable.Creator<JcPlayerView.SavedState> {
    @Override
    public final JcPlayerView.SavedState createFromParcel(Parcel in) {
        JcPlayerView.SavedState savedState = new JcPlayerView.SavedState(in);
        savedState.totalDuration = in.readString();
        savedState.maxProgress = in.readInt();
        savedState.speed = in.readFloat();
        // Any non-zero byte reads as true.
        savedState.repeat = in.readByte() != 0;
        savedState.ready = in.readByte() != 0;
        savedState.playing = in.readByte() != 0;
        savedState.startPos = in.readInt();
        savedState.pendingProgress = in.readInt();
        savedState.pendingSeek = in.readInt();
        savedState.pendingIndex = in.readInt();
        return savedState;
    }

    @Override
    public final JcPlayerView.SavedState[] newArray(int size) {
        return new JcPlayerView.SavedState[size];
    }
}
