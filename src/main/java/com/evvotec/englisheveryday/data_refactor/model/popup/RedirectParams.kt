/*
 * Holds five optional redirect strings, read from JSON by Gson and made Parcelable. writeString
 * accepts null and readString returns it, so each field round-trips without a presence flag.
 */
package com.evvotec.englisheveryday.data_refactor.model.popup

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RedirectParams(
        @field:SerializedName("id") val id: String? = null,
        @field:SerializedName("name") val name: String? = null,
        @field:SerializedName("thumb") val thumb: String? = null,
        @field:SerializedName("word") val word: String? = null,
        @field:SerializedName("mode") val mode: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(thumb)
        parcel.writeString(word)
        parcel.writeString(mode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RedirectParams> {
        /**
         * Fields are read as id, name, thumb, word, mode, matching writeToParcel; since all are
         * strings, a mismatched order would shift values silently rather than fail.
         */
        override fun createFromParcel(parcel: Parcel): RedirectParams {
            return RedirectParams(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RedirectParams?> {
            return arrayOfNulls(size)
        }
    }
}
