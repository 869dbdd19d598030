/*
 * Generic reply envelope: success is non-null, while data of type T, message, code and error may
 * be null.
 */
package com.evvotec.englisheveryday.data_refactor.sync.dto

import com.google.gson.annotations.SerializedName

data class ApiResponse<T>(
    @SerializedName("success")
    val success: Boolean,

    @SerializedName("data")
    val data: T?,

    @SerializedName("message")
    val message: String?,

    @SerializedName("code")
    val code: Int?,

    @SerializedName("error")
    val error: String?
)
