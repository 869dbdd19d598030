/*
 * Holds the video cards for the discovery video section; the list itself may be null.
 */
package com.evvotec.englisheveryday.data_refactor.remote.response

import com.google.gson.annotations.SerializedName


data class DiscoveryVideoSectionResponse(
    @SerializedName("videoItems")
    val videoItems: List<DiscoveryVideoCardResponse>?
)
