/*
 * Holds a generated conversation (its level, chosen words, dialogue lines, characters, progress
 * and timestamps) and turns it into an Android Parcel and back. writeToParcel and the Parcel
 * constructor must handle fields in exactly the same order, or every later field is misread. Each
 * list is written as a count followed by that many elements. Each element writes itself with its
 * own writeToParcel and is rebuilt through its type's CREATOR.
 */
package com.evvotec.englisheveryday.domain_refactor.model.vocab_master

import android.os.Parcel
import android.os.Parcelable
import unnamed.ConversationLevel

/**
 * Generated conversation model
 */
data class GeneratedConversation(
    val id: String,
    val topic: String,
    val description: String,
    val title: String,
    val level: ConversationLevel,
    val words: List<SelectedConversationWord>,
    val dialogues: List<ConversationDialogue>,
    val characters: List<ConversationCharacter>,
    val progress: Int,
    val completed: Boolean,
    val completedAt: Long,
    val createdAt: Long,
    val updatedAt: Long,
    val sessionId: String = ""
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them. Each !! throws if that string slot held
     * null. valueOf throws if the stored level name matches no ConversationLevel constant.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        ConversationLevel.valueOf(parcel.readString()!!),
        parcel.readInt().let { count ->
            ArrayList<SelectedConversationWord>(count).apply {
                // The count read just before sets how many element records are consumed from the
                // parcel, so a count of 0 yields an empty list and reads nothing further for it.
                repeat(count) {
                    add(SelectedConversationWord.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readInt().let { count ->
            ArrayList<ConversationDialogue>(count).apply {
                repeat(count) {
                    add(ConversationDialogue.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readInt().let { count ->
            ArrayList<ConversationCharacter>(count).apply {
                repeat(count) {
                    add(ConversationCharacter.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(topic)
        dest.writeString(description)
        dest.writeString(title)
        // The level is stored by its enum name, which the constructor turns back into the constant
        // with valueOf.
        dest.writeString(level.name)
        dest.writeInt(words.size)
        words.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(dialogues.size)
        dialogues.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(characters.size)
        characters.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(progress)
        // The Boolean is stored as 1 or 0, and the reader treats any nonzero int as true.
        dest.writeInt(if (completed) 1 else 0)
        dest.writeLong(completedAt)
        dest.writeLong(createdAt)
        dest.writeLong(updatedAt)
        // sessionId is a non-null String that defaults to empty, so a value is always written here
        // for the reader's !! to accept.
        dest.writeString(sessionId)
    }

    override fun describeContents(): Int = 0

    /**
     * Named CREATOR so the Android framework can find it as the Parcelable creator for this class.
     */
    companion object CREATOR : Parcelable.Creator<GeneratedConversation> {
        override fun createFromParcel(parcel: Parcel): GeneratedConversation {
            return GeneratedConversation(parcel)
        }

        override fun newArray(size: Int): Array<GeneratedConversation?> {
            return arrayOfNulls(size)
        }
    }
}
