/*
 * Request body pairing an optional owner string with the list of NotiEvent entries to send.
 */
package com.evvotec.englisheveryday.data_refactor.remote.response.notiorch

import com.google.gson.annotations.SerializedName

data class EventsRequest(
    @SerializedName("owner") val owner: String?,
    @SerializedName("events") val events: List<NotiEvent>
)
