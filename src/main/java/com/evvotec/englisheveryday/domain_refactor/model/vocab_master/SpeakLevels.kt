/*
 * Carries three optional text levels and writes them to a Parcel as strings in the order
 * pronunciation, fluency, prosody. SpeakLevelsCreator must read them back in that same order.
 */
package com.evvotec.englisheveryday.domain_refactor.model.vocab_master

import android.os.Parcel
import android.os.Parcelable

data class SpeakLevels(
    val pronunciation: String?,
    val fluency: String?,
    val prosody: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(pronunciation)
        dest.writeString(fluency)
        dest.writeString(prosody)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SpeakLevels> = SpeakLevelsCreator()
    }
}
