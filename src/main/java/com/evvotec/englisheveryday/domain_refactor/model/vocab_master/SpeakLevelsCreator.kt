/*
 * Rebuilds SpeakLevels from a Parcel. Named arguments are evaluated top to bottom, so the three
 * readString calls follow the write order, and nulls come back as null.
 */
package com.evvotec.englisheveryday.domain_refactor.model.vocab_master

import android.os.Parcel
import android.os.Parcelable

class SpeakLevelsCreator : Parcelable.Creator<SpeakLevels> {
    override fun createFromParcel(parcel: Parcel): SpeakLevels {
        return SpeakLevels(
            pronunciation = parcel.readString(),
            fluency = parcel.readString(),
            prosody = parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<SpeakLevels?> = arrayOfNulls(size)
}
