package com.evvotec.englisheveryday.data_refactor.remote.response

import unnamed.JsonField

/**
 * videoItems is nullable, so both null and an empty list need handling.
 */
data class DiscoveryVideoSectionResponse(
    @JsonField("videoItems")
    val videoItems: List<DiscoveryVideoCardResponse>?
)
