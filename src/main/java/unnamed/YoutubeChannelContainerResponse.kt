/*
 * Gson response wrapper carrying a nullable status code and a nullable channel data payload.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import youtube.channel.YoutubeChannelData

data class YoutubeChannelContainerResponse(
    @SerializedName("code") val code: Int?,
    @SerializedName("data") val data: YoutubeChannelData?
)
