/*
 * Gson-mapped envelope for server replies: a required numeric code, optional success flag, message
 * and error texts, a mutable payload of type T, and paging meta.
 */
package api.response

import com.evvotec.englisheveryday.data_refactor.remote.response.PageMeta
import com.google.gson.annotations.SerializedName

data class BaseResponse<T>(
    @SerializedName("code")
    val code: Int,
    @SerializedName("success")
    val success: Boolean? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("error")
    val error: String? = null,
    @SerializedName("data")
    var data: T? = null,
    @SerializedName("meta")
    val meta: PageMeta? = null
)
