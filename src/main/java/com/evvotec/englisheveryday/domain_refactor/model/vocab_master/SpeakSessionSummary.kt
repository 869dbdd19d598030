/*
 * Holds a speaking session's identity, optional SpeakScores and SpeakLevels, a list of
 * SpeakSessionSummaryTurn and three counters, and flattens them into an Android Parcel.
 * writeToParcel writes every field in a fixed sequence, and SpeakSessionSummaryCreator reads them
 * back in exactly that sequence, so the two must change together. Nested objects go through their
 * own writeToParcel and come back through their own CREATOR, so their formats become part of this
 * one.
 */
package com.evvotec.englisheveryday.domain_refactor.model.vocab_master

import android.os.Parcel
import android.os.Parcelable

data class SpeakSessionSummary(
    val sessionId: String,
    val title: String,
    val mode: String,

    val scores: SpeakScores?,
    val levels: SpeakLevels?,

    val turns: List<SpeakSessionSummaryTurn>,
    val eligibleTurnCount: Int,
    val totalTurnCount: Int,
    val totalRetryCount: Int
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(sessionId)
        dest.writeString(title)
        dest.writeString(mode)

        // A 1 or 0 marker comes before the optional scores so the reader knows whether a
        // SpeakScores block follows; for null, only the 0 is written.
        dest.writeInt(if (scores != null) 1 else 0)
        scores?.writeToParcel(dest, flags)

        dest.writeInt(if (levels != null) 1 else 0)
        levels?.writeToParcel(dest, flags)

        // The size is written first so the creator knows how many turns to read; an empty list
        // writes just 0.
        dest.writeInt(turns.size)
        turns.forEach { it.writeToParcel(dest, flags) }

        dest.writeInt(eligibleTurnCount)
        dest.writeInt(totalTurnCount)
        dest.writeInt(totalRetryCount)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SpeakSessionSummary> = SpeakSessionSummaryCreator()
    }

    class SpeakSessionSummaryCreator : Parcelable.Creator<SpeakSessionSummary> {
        override fun createFromParcel(parcel: Parcel): SpeakSessionSummary {
            val sessionId = parcel.readString()!!
            val title = parcel.readString()!!
            val mode = parcel.readString()!!

            // Each presence flag is read right before its block, matching writeToParcel, because
            // Parcel reads are positional.
            val scores = if (parcel.readInt() != 0) SpeakScores.CREATOR.createFromParcel(parcel) else null
            val levels = if (parcel.readInt() != 0) SpeakLevels.CREATOR.createFromParcel(parcel) else null

            val turnCount = parcel.readInt()
            val turns = ArrayList<SpeakSessionSummaryTurn>(turnCount)
            repeat(turnCount) {
                turns.add(SpeakSessionSummaryTurn.CREATOR.createFromParcel(parcel))
            }

            // The three counts are read inside this call, and Kotlin evaluates named arguments in
            // the order they are written, so eligible, total and retry come back in write order.
            return SpeakSessionSummary(
                sessionId = sessionId,
                title = title,
                mode = mode,
                scores = scores,
                levels = levels,
                turns = turns,
                eligibleTurnCount = parcel.readInt(),
                totalTurnCount = parcel.readInt(),
                totalRetryCount = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SpeakSessionSummary?> =
            arrayOfNulls(size)
    }
}
