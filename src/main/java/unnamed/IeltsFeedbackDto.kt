package unnamed

/**
 * IeltsFeedbackDto - 피드백 데이터 전송 객체.
 */
data class IeltsFeedbackDto(
    @field:ivb("text")             val text: String?,
    @field:ivb("source")   private val source: String?,
    @field:ivb("language") private val language: String?
)
