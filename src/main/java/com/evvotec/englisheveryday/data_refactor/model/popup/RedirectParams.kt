package com.evvotec.englisheveryday.data_refactor.model.popup

import android.os.Parcel
import android.os.Parcelable
import unnamed.ivb

data class RedirectParams(
        @field:ivb("id") val id: String? = null,
        @field:ivb("name") val name: String? = null,
        @field:ivb("thumb") val thumb: String? = null,
        @field:ivb("word") val word: String? = null,
        @field:ivb("mode") val mode: String? = null
) : Parcelable {
    /**
     * Five nullable strings are written in a fixed order. Reordering or adding a field needs the
     * same change in createFromParcel.
     */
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
        override fun createFromParcel(parcel: Parcel): RedirectParams {
            // Every field is nullable, so a null written on this side is restored as null.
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
