/*
 * Describes one discovery video card as Gson reads it, pairing nullable source, channel,
 * channelName and topic strings with the app's Video entity.
 */
package com.evvotec.englisheveryday.data_refactor.remote.response

import com.google.gson.annotations.SerializedName

import com.evvotec.englisheveryday.entities.Video

data class DiscoveryVideoCardResponse(
    @SerializedName("source")
    val source: String?,
    @SerializedName("channel")
    val channel: String?,
    @SerializedName("channelName")
    val channelName: String?,
    @SerializedName("topic")
    val topic: String?,
    @SerializedName("video")
    val video: Video?
)
