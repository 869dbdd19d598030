/*
 * Describes one turn of a session summary and makes it Parcelable so SpeakSessionSummary can embed
 * a list of them. Fields are written in declaration order, with each optional SpeakScores or
 * SpeakLevels placed behind a 1 or 0 presence int. The creator then reads them back positionally
 * in the same order.
 */
package com.evvotec.englisheveryday.domain_refactor.model.vocab_master

import android.os.Parcel
import android.os.Parcelable

data class SpeakSessionSummaryTurn(
    val turnId: String,
    val order: Int,
    val label: String,
    val expectedText: String,
    val status: String,
    val statusLabel: String,
    val validAttemptCount: Int,

    val scores: SpeakScores?,
    val levels: SpeakLevels?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(turnId)
        dest.writeInt(order)
        dest.writeString(label)
        dest.writeString(expectedText)
        dest.writeString(status)
        dest.writeString(statusLabel)
        dest.writeInt(validAttemptCount)

        // A nonzero value means a nested SpeakScores block follows; a turn without scores adds
        // only this single int.
        dest.writeInt(if (scores != null) 1 else 0)
        scores?.writeToParcel(dest, flags)

        dest.writeInt(if (levels != null) 1 else 0)
        levels?.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SpeakSessionSummaryTurn> =
            SpeakSessionSummaryTurnCreator()
    }

    class SpeakSessionSummaryTurnCreator : Parcelable.Creator<SpeakSessionSummaryTurn> {
        /**
         * The named arguments are evaluated top to bottom, so their order is the read order and
         * must stay aligned with writeToParcel. Each readString()!! throws if the slot held null,
         * and the writer only stores the non-null String fields.
         */
        override fun createFromParcel(parcel: Parcel): SpeakSessionSummaryTurn {
            return SpeakSessionSummaryTurn(
                turnId = parcel.readString()!!,
                order = parcel.readInt(),
                label = parcel.readString()!!,
                expectedText = parcel.readString()!!,
                status = parcel.readString()!!,
                statusLabel = parcel.readString()!!,
                validAttemptCount = parcel.readInt(),
                scores = if (parcel.readInt() != 0)
                    SpeakScores.CREATOR.createFromParcel(parcel) else null,
                levels = if (parcel.readInt() != 0)
                    SpeakLevels.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<SpeakSessionSummaryTurn?> =
            arrayOfNulls(size)
    }
}
