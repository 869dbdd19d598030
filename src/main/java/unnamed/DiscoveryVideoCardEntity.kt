/*
 * Holds one discovery card: a video plus its source, channel, display label and a topic that may
 * be null.
 */
package unnamed

import com.evvotec.englisheveryday.entities.Video

data class DiscoveryVideoCardEntity(
    val source: String,            // SOURCE_4E | SOURCE_YOUTUBE
    val channel: String,
    val channelName: String,       // nhãn hiển thị
    val topic: String?,
    val video: Video,
) {
    companion object {
        const val SOURCE_4E = "4e"
        const val SOURCE_YOUTUBE = "youtube"
    }
}
