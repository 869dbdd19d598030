package unnamed

/**
 * A YouTube channel as the listening screens list it, built by ChannelInfoMapper from a
 * YoutubeChannelEntity: [subscribers] is the short count ("15K") and [videoCount] the count with
 * its unit ("12 videos").
 */
data class ChannelItem(
    @JvmField val id: String,
    @JvmField val icon: String,
    @JvmField val banner: String,
    @JvmField val name: String,
    @JvmField val verified: Boolean,
    @JvmField val tag: String,
    @JvmField val subscribers: String,
    @JvmField val detail: String,
    @JvmField val videoCount: String
)
