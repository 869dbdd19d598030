/*
 * Gson DTO for a mock test's id and title, both nullable.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class IeltsMockTestRefDto(
    @SerializedName("id") val id: String? = null,
    @SerializedName("title") val title: String? = null
)
