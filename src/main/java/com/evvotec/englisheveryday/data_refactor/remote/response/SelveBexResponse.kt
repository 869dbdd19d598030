/*
 * Holds one item from a JSON reply; Gson fills each property from the key of the same name.
 */
package com.evvotec.englisheveryday.data_refactor.remote.response

import com.google.gson.annotations.SerializedName

/**
 * Only icon and parentId are nullable; the other six fields are non-null Strings, Booleans and an
 * Int.
 */
data class SelveBexResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("displayName")
    val displayName: String,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("downloaded")
    val downloaded: Boolean,
    @SerializedName("belongTeacher")
    val belongTeacher: Boolean,
    @SerializedName("hasChildrens")
    val hasChildrens: Boolean,
    @SerializedName("parentId")
    val parentId: String?,
    @SerializedName("wordNumber")
    val wordNumber: Int
)
