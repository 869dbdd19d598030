/*
 * Holds the "channels" array; Gson leaves it null when the key is absent.
 */
package youtube.channel

import com.google.gson.annotations.SerializedName

data class YoutubeChannelData(
        @SerializedName("channels")
        val channels: List<YoutubeChannelItemResponse>?
)
