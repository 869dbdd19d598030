/*
 * Holds a country string and an IP address from JSON; either may be null.
 */
package com.evvotec.englisheveryday.data_refactor.remote.response

import com.google.gson.annotations.SerializedName

data class UserCountryResponse(
    @SerializedName("country")
    val country: String?,
    @SerializedName("ip")
    val ip: String?
)
