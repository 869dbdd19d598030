/*
 * Carries one word picked for conversation practice, with an optional pack id and level, and
 * writes it to and reads it from a Parcel in matching order. @JvmOverloads lets Java callers leave
 * out the trailing nullable arguments.
 */
package com.evvotec.englisheveryday.domain_refactor.model.vocab_master

import android.os.Parcel
import android.os.Parcelable

/**
 * Selected word for conversation practice
 */
data class SelectedConversationWord @JvmOverloads constructor(
    val id: String,
    val word: String,
    val packId: String? = null,
    val level: Int? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(word)
        // packId may be null, and readString in the constructor gives that null back unchanged.
        dest.writeString(packId)
        dest.writeInt(if (level == null) 0 else 1)
        if (level != null) {
            dest.writeInt(level)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SelectedConversationWord> {
        override fun createFromParcel(parcel: Parcel) = SelectedConversationWord(parcel)
        override fun newArray(size: Int) = arrayOfNulls<SelectedConversationWord>(size)
    }
}
