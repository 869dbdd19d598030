/*
 * Holds one numbered line of a conversation, with an optional translation, per-speaker audio and a
 * retry count, and writes it to a flat Parcel that createFromParcel must read in the same order.
 * isUserTurn defaults from order parity, so order 3 gives true and order 0 gives false.
 */
package com.evvotec.englisheveryday.domain_refactor.model.vocab_master

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ConversationDialogue(
    val order: Int,
    val text: String,
    val localizeText: String?,
    val speakers: List<DialogueSpeakerAudio>,
    val turnId: String? = null,
    val retryLeft: Int? = null,
    val isUserTurn: Boolean = order % 2 == 1
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(order)
        dest.writeString(text)
        dest.writeString(localizeText)
        // The count goes first so the reader knows how many DialogueSpeakerAudio entries follow
        // inline.
        dest.writeInt(speakers.size)
        speakers.forEach { it.writeToParcel(dest, flags) }
        dest.writeString(turnId)
        // A leading flag marks whether retryLeft is present
        retryLeft?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        // isUserTurn is written explicitly, so a value that differs from the parity default
        // survives the round trip.
        dest.writeInt(if (isUserTurn) 1 else 0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ConversationDialogue> {
        override fun createFromParcel(parcel: Parcel) = ConversationDialogue(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString(),
            mutableListOf<DialogueSpeakerAudio>().apply {
                val size = parcel.readInt()
                repeat(size) {
                    add(DialogueSpeakerAudio.CREATOR.createFromParcel(parcel))
                }
            },
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readInt() != 0
        )
        override fun newArray(size: Int): Array<ConversationDialogue?> = arrayOfNulls(size)
    }
}
