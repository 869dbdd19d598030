package unnamed

import com.google.gson.annotations.SerializedName

/** One skill's part of a mock attempt as the server sends it; every field may be absent. */
data class IeltsMockResultDto(
    @field:SerializedName("skill") val skill: String? = null,
    @field:SerializedName("refId") val refId: String? = null,
    @field:SerializedName("status") val status: String? = null,
    @field:SerializedName("band") val band: Double? = null
)
