/*
 * Pairs a speaker key with an audio URL and parcels both as non-null strings; ConversationDialogue
 * writes these inline after a count and reads them back through CREATOR.
 */
package com.evvotec.englisheveryday.domain_refactor.model.vocab_master

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DialogueSpeakerAudio(
    val key: String,
    val audioUrl: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(audioUrl)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<DialogueSpeakerAudio> {
        override fun createFromParcel(parcel: Parcel) =
            DialogueSpeakerAudio(parcel.readString()!!, parcel.readString()!!)
        override fun newArray(size: Int): Array<DialogueSpeakerAudio?> = arrayOfNulls(size)
    }
}
