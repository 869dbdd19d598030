/*
 * Outer discovery previews reply read by Gson: a nullable status code and a nullable data payload.
 */
package com.evvotec.englisheveryday.data_refactor.remote.response

import com.google.gson.annotations.SerializedName


data class DiscoveryPreviewsResponse(
    @SerializedName("code")
    val code: Int?,
    @SerializedName("data")
    val data: DiscoveryPreviewsData?
)
