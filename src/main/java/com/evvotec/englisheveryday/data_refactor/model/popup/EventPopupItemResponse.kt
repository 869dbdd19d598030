/*
 * Describes one popup event that Gson reads from JSON through its SerializedName keys and that is
 * passed between Android components as a Parcelable. writeToParcel writes the fields in
 * declaration order, with the nested redirect written inline by its own writeToParcel. CREATOR
 * rebuilds the object by reading the same sequence. The parcel stores no field names, so the write
 * order here, the read order in createFromParcel and RedirectInfoResponse's own format must all
 * stay in step.
 */
package com.evvotec.englisheveryday.data_refactor.model.popup

import android.os.Parcel
import android.os.Parcelable
import app.util.BaseModel
import com.google.gson.annotations.SerializedName

data class EventPopupItemResponse(
        @field:SerializedName("screen") val screen: String,
        @field:SerializedName("type") val type: String,
        @field:SerializedName("start_time") val startTime: Long,
        @field:SerializedName("end_time") val endTime: Long,
        @field:SerializedName("image") val image: String?,
        @field:SerializedName("redirect") val redirect: RedirectInfoResponse,
        @field:SerializedName("synced_from_campaign_id") val syncedFromCampaignId: String? = null
) : BaseModel(), Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(screen)
                parcel.writeString(type)
                parcel.writeLong(startTime)
                parcel.writeLong(endTime)
                parcel.writeString(image)
                // No presence marker is written because redirect is non-null; its bytes sit
                // between image and syncedFromCampaignId.
                redirect.writeToParcel(parcel, flags)
                parcel.writeString(syncedFromCampaignId)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<EventPopupItemResponse> {
                override fun createFromParcel(parcel: Parcel): EventPopupItemResponse {
                        // Reads follow the write order exactly; a null screen or type read back
                        // throws at !!.
                        return EventPopupItemResponse(
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readLong(),
                                parcel.readLong(),
                                parcel.readString(),
                                RedirectInfoResponse.createFromParcel(parcel),
                                parcel.readString()
                        )
                }

                override fun newArray(size: Int): Array<EventPopupItemResponse?> {
                        return arrayOfNulls(size)
                }
        }
}
