package unnamed

import com.google.gson.annotations.SerializedName

/**
 * IeltsFeedbackDto - 피드백 데이터 전송 객체.
 */
data class IeltsFeedbackDto(
    @field:SerializedName("text")             val text: String?,
    @field:SerializedName("source")   private val source: String?,
    @field:SerializedName("language") private val language: String?
)
