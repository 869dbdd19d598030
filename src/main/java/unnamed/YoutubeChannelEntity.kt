/*
 * Immutable channel record holding identity, images, verification, tag, counts and description,
 * mapped as a BaseEntity.
 */
package unnamed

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
): BaseEntity()
