/*
 * Wraps the data payload of a discovery previews reply; videos may be null.
 */
package com.evvotec.englisheveryday.data_refactor.remote.response

import com.google.gson.annotations.SerializedName


data class DiscoveryPreviewsData(
    @SerializedName("videos")
    val videos: DiscoveryVideoSectionResponse?
)
