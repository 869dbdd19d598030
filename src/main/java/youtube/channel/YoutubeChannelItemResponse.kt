/*
 * Gson model for one channel entry: identifiers, image and thumbnail strings, display name, tag,
 * description, a verification flag, and subscriber and video counts.
 */
package youtube.channel

import app.util.BaseModel
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so counts and isVerify need null checks before arithmetic or branching
 * on them.
 */
data class YoutubeChannelItemResponse(
        @SerializedName("channel")
        val channel: String?,

        @SerializedName("image")
        val image: String?,

        @SerializedName("thumb")
        val thumb: String?,

        @SerializedName("displayName")
        val displayName: String?,

        @SerializedName("isVerify")
        val isVerify: Boolean?,

        @SerializedName("tag")
        val tag: String?,

        @SerializedName("numberSubscription")
        val numberSubscription: Int?,

        @SerializedName("description")
        val description: String?,

        @SerializedName("numberVideo")
        val numberVideo: Int?
): BaseModel()
