package com.evvotec.englisheveryday.data_refactor.remote.response

import com.evvotec.englisheveryday.entities.Video
import unnamed.JsonField

/**
 * Every field is nullable, including video; callers must handle each one being absent.
 */
data class DiscoveryVideoCardResponse(
    @JsonField("source")
    val source: String?,
    @JsonField("channel")
    val channel: String?,
    @JsonField("channelName")
    val channelName: String?,
    @JsonField("topic")
    val topic: String?,
    @JsonField("video")
    val video: Video?
)
