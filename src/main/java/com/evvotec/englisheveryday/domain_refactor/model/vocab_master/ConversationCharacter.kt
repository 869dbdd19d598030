/*
 * Carries one conversation participant between Android components by writing its five string
 * fields into a Parcel and rebuilding them in the same order.
 */
package com.evvotec.englisheveryday.domain_refactor.model.vocab_master

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ConversationCharacter(
    val key: String,
    val name: String,
    val gender: String?,
    val image: String?,
    val voiceKey: String?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(name)
        dest.writeString(gender)
        dest.writeString(image)
        dest.writeString(voiceKey)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ConversationCharacter> {
        /**
         * Fields are read back in the order writeToParcel wrote them; key and name use !! because
         * the writer only puts non-null strings in those slots.
         */
        override fun createFromParcel(parcel: Parcel) = ConversationCharacter(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )
        override fun newArray(size: Int): Array<ConversationCharacter?> = arrayOfNulls(size)
    }
}
