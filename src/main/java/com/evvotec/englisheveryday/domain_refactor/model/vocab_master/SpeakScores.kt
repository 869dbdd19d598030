/*
 * Carries three integer scores and writes them to a Parcel as plain Ints with no null flags,
 * because none of them can be null. SpeakScoresCreator reads them in the same order.
 */
package com.evvotec.englisheveryday.domain_refactor.model.vocab_master

import android.os.Parcel
import android.os.Parcelable

data class SpeakScores(
    val pronunciation: Int,
    val fluency: Int,
    val prosody: Int
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(pronunciation)
        dest.writeInt(fluency)
        dest.writeInt(prosody)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SpeakScores> = SpeakScoresCreator()
    }
}
