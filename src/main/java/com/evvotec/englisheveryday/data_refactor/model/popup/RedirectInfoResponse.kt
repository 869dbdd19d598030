/*
 * Holds a redirect target's type and src plus optional params, read from JSON by Gson and made
 * Parcelable. Because params may be null, the parcel stores an int flag before it.
 * createFromParcel reads that flag to decide whether a RedirectParams block follows.
 */
package com.evvotec.englisheveryday.data_refactor.model.popup

import android.os.Parcel
import android.os.Parcelable
import app.util.BaseModel
import com.google.gson.annotations.SerializedName

data class RedirectInfoResponse(
        @field:SerializedName("type") val type: String,
        @field:SerializedName("src") val src: String,
        @field:SerializedName("params") val params: RedirectParams? = null
) : BaseModel(), Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(type)
                parcel.writeString(src)
                // A leading 0/1 marks whether params follow
                if (params == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        // params is a val, so the null check above lets it be used here without a
                        // safe call.
                        params.writeToParcel(parcel, flags)
                }
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<RedirectInfoResponse> {
                override fun createFromParcel(parcel: Parcel): RedirectInfoResponse {
                        return RedirectInfoResponse(
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readInt().let { r ->
                                        if (r == 0) null else RedirectParams.createFromParcel(parcel)
                                }
                        )
                }

                override fun newArray(size: Int): Array<RedirectInfoResponse?> {
                        return arrayOfNulls(size)
                }
        }
}
