/*
 * Gson response wrapper that pairs a numeric "code" with the channel payload.
 */
package youtube.channel

import com.google.gson.annotations.SerializedName

data class YoutubeChannelContainerResponse(
        @SerializedName("code")
        val code: Int?,

        @SerializedName("data")
        val data: YoutubeChannelData?
)
