package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Both fields default to null, so an empty instance is valid.
 */
data class IeltsBandDto(
    @field:SerializedName("min")
    val min: Int? = null,
    @field:SerializedName("band")
    val band: String? = null,
)
