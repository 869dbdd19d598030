/*
 * Gson-mapped page of mini history items with page, size, totalPages, total and reason; every
 * field is nullable and defaults to null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class IeltsMiniHistoryDto(
    @SerializedName("items") val items: List<IeltsMiniHistoryItemDto>? = null,
    @SerializedName("page") val page: Int? = null,
    @SerializedName("size") val size: Int? = null,
    @SerializedName("totalPages") val totalPages: Int? = null,
    @SerializedName("total") val total: Long? = null,
    @SerializedName("reason") val reason: String? = null
)
