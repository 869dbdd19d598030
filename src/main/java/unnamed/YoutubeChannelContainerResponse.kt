package unnamed

import com.google.gson.annotations.SerializedName

data class YoutubeChannelContainerResponse(
    @SerializedName("code") val code: Int?,
    @SerializedName("data") val data: YoutubeChannelData?
)
