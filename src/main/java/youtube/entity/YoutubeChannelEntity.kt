/*
 * Holds one channel's nine fields; as a data class it gets equals and copy from all nine.
 */
package youtube.entity

import app.mapping.BaseEntity

data class YoutubeChannelEntity(
    val channelId: String,
    val image: String,
    val thumb: String,
    val displayName: String,
    val isVerify: Boolean,
    val tag: String,
    val numberSubscription: Int,
    val description: String,
    val numberVideo: Int
) : BaseEntity()
