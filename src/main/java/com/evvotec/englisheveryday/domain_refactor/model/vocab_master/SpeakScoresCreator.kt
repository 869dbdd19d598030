/*
 * Rebuilds SpeakScores by reading three Ints in write order. Named arguments are evaluated top to
 * bottom, so reordering these lines would change which value each field receives.
 */
package com.evvotec.englisheveryday.domain_refactor.model.vocab_master

import android.os.Parcel
import android.os.Parcelable

class SpeakScoresCreator : Parcelable.Creator<SpeakScores> {
    override fun createFromParcel(parcel: Parcel): SpeakScores {
        return SpeakScores(
            pronunciation = parcel.readInt(),
            fluency = parcel.readInt(),
            prosody = parcel.readInt()
        )
    }

    override fun newArray(size: Int): Array<SpeakScores?> = arrayOfNulls(size)
}
