package com.evvotec.englisheveryday.data_refactor.remote.response

import com.google.gson.annotations.SerializedName

/** Paging of a list response: the page sent and how many pages there are. */
data class PageMeta(
    @SerializedName("page")
    val page: Int,
    @SerializedName("totalPages")
    val totalPages: Int,
)
