package unnamed

import com.google.gson.annotations.SerializedName

/** An error the grader marked in an essay (character span, criterion, quote and fix); Converter3 maps it. */
data class IeltsWritingErrorDto(
    @field:SerializedName("id") val id: Int? = null,
    @field:SerializedName("criterion") val criterion: String? = null,
    @field:SerializedName("start") val start: Int? = null,
    @field:SerializedName("end") val end: Int? = null,
    @field:SerializedName("quote") val quote: String? = null,
    @field:SerializedName("correction") val correction: String? = null,
    @field:SerializedName("explanation") val explanation: String? = null,
)
