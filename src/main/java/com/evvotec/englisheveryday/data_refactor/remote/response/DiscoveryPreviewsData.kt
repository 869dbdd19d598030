package com.evvotec.englisheveryday.data_refactor.remote.response

import unnamed.JsonField

/**
 * videos is nullable, so callers must handle a missing section.
 */
data class DiscoveryPreviewsData(
    @JsonField("videos")
    val videos: DiscoveryVideoSectionResponse?
)
