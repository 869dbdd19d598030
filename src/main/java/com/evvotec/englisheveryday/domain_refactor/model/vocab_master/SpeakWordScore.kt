/*
 * Holds a word's text, an integer score and a severity string, and writes them to a Parcel as
 * string, int, string. The creator reads the same three values back in that order.
 */
package com.evvotec.englisheveryday.domain_refactor.model.vocab_master

import android.os.Parcel
import android.os.Parcelable

data class SpeakWordScore(
    val text: String,
    val score: Int,
    val severity: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeInt(score)
        dest.writeString(severity)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SpeakWordScore> = SpeakWordScoreCreator()
    }

    class SpeakWordScoreCreator : Parcelable.Creator<SpeakWordScore> {
        /**
         * Reading in the order of the named arguments mirrors writeToParcel. Swapping text and
         * severity would still compile but would mix the two values up.
         */
        override fun createFromParcel(parcel: Parcel): SpeakWordScore {
            return SpeakWordScore(
                text = parcel.readString()!!,
                score = parcel.readInt(),
                severity = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SpeakWordScore?> {
            return arrayOfNulls(size)
        }
    }
}
