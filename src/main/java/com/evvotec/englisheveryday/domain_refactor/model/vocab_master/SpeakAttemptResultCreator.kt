/*
 * Rebuilds a SpeakAttemptResult from a Parcel by reading each field in exactly the order
 * SpeakAttemptResult.writeToParcel wrote it. Any mismatch shifts every later read.
 */
package com.evvotec.englisheveryday.domain_refactor.model.vocab_master

import android.os.Parcel
import android.os.Parcelable

class SpeakAttemptResultCreator : Parcelable.Creator<SpeakAttemptResult> {
    override fun createFromParcel(parcel: Parcel): SpeakAttemptResult {
        // The !! here and on warningMessages relies on the writer storing these non-null values. A
        // parcel that lacks them throws a NullPointerException.
        val validationStatus = parcel.readString()!!
        val invalidCode = parcel.readString()
        val invalidMessage = parcel.readString()
        val warningMessages = parcel.createStringArrayList()!!
        // Each presence flag is an Int. A value of 0 means null and nothing follows, and any other
        // value means the nested record or Int comes next.
        val hasScores = parcel.readInt() != 0
        val scores = if (hasScores) SpeakScores.CREATOR.createFromParcel(parcel) else null
        val hasLevels = parcel.readInt() != 0
        val levels = if (hasLevels) SpeakLevels.CREATOR.createFromParcel(parcel) else null
        // The count written before the list tells the loop how many word records to read. With a
        // count of 0 the loop is skipped and words stays empty.
        val wordsCount = parcel.readInt()
        val words = ArrayList<SpeakWordScore>(wordsCount)
        for (i in 0 until wordsCount) {
            words.add(SpeakWordScore.CREATOR.createFromParcel(parcel))
        }
        val feedback = parcel.readString()
        val turnStatus = parcel.readString()
        val turnStatusLabel = parcel.readString()
        val hasValidAttemptCount = parcel.readInt() != 0
        val validAttemptCount = if (hasValidAttemptCount) parcel.readInt() else null
        val hasMaxValidAttempts = parcel.readInt() != 0
        val maxValidAttempts = if (hasMaxValidAttempts) parcel.readInt() else null
        val hasRetryLeft = parcel.readInt() != 0
        val retryLeft = if (hasRetryLeft) parcel.readInt() else null
        return SpeakAttemptResult(
            validationStatus,
            invalidCode,
            invalidMessage,
            warningMessages,
            scores,
            levels,
            words,
            feedback,
            turnStatus,
            turnStatusLabel,
            validAttemptCount,
            maxValidAttempts,
            retryLeft
        )
    }

    override fun newArray(size: Int): Array<SpeakAttemptResult?> = arrayOfNulls(size)
}
