package com.evvotec.englisheveryday.data_refactor.remote.response

import unnamed.JsonField

/**
 * Both code and data are nullable; check each before reading.
 */
data class DiscoveryPreviewsResponse(
    @JsonField("code")
    val code: Int?,
    @JsonField("data")
    val data: DiscoveryPreviewsData?
)
