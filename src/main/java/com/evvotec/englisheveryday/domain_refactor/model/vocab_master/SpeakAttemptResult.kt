/*
 * Holds the result of a speaking attempt, made up of status strings, optional scores and levels, a
 * word list and optional counters, and flattens it into an Android Parcel.
 * SpeakAttemptResultCreator rebuilds the object by reading the same fields in the same order, so
 * writeToParcel and createFromParcel must always change together.
 */
package com.evvotec.englisheveryday.domain_refactor.model.vocab_master

import android.os.Parcel
import android.os.Parcelable

data class SpeakAttemptResult(
    val validationStatus: String,
    val invalidCode: String?,
    val invalidMessage: String? = null,
    val warningMessages: List<String> = emptyList(),
    val scores: SpeakScores?,
    val levels: SpeakLevels?,
    val words: List<SpeakWordScore>,
    val feedback: String? = null,
    val turnStatus: String? = null,
    val turnStatusLabel: String? = null,
    val validAttemptCount: Int? = null,
    val maxValidAttempts: Int? = null,
    val retryLeft: Int? = null
) : Parcelable {

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    // Nullable values are preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString records a null string by itself, so the nullable strings need no separate
        // presence flag.
        dest.writeString(validationStatus)
        dest.writeString(invalidCode)
        dest.writeString(invalidMessage)
        dest.writeStringList(warningMessages)
        if (scores == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            scores.writeToParcel(dest, flags)
        }
        if (levels == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            levels.writeToParcel(dest, flags)
        }
        // The count goes first, then each entry in list order. For two words the parcel holds 2
        // followed by two word records.
        dest.writeInt(words.size)
        for (score in words) {
            score.writeToParcel(dest, flags)
        }
        dest.writeString(feedback)
        dest.writeString(turnStatus)
        dest.writeString(turnStatusLabel)
        if (validAttemptCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(validAttemptCount)
        }
        if (maxValidAttempts == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(maxValidAttempts)
        }
        if (retryLeft == null) {
            dest.writeInt(0)
            // Returning here writes only the 0 flag, which also ends the record.
            return
        }
        dest.writeInt(1)
        dest.writeInt(retryLeft)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SpeakAttemptResult> = SpeakAttemptResultCreator()
    }
}
