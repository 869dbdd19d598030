package unnamed

import java.io.IOException

// Kind 2: maps a speaking exam assist-tool reply for one session turn. A non-zero code throws
// IeltsException (ApiResponseParser.throwIfError); a reply without data is an IOException. The tool
// asked for stands when the reply names none it knows.
class AssistResponseMapper(
    val kind: Int,
    val repository: ApiResponseParser,
    val tool: AssistToolType,
    val sessionId: String,
    val turnId: String
) : (ApiErrorResponse) -> IeltsSpeakingAssistEntity {

    override fun invoke(response: ApiErrorResponse): IeltsSpeakingAssistEntity {
        val path = "speaking-sessions/$sessionId/turns/$turnId/assist"
        ApiResponseParser.throwIfError(response.code, path, null, response.getMessage(), null, null)
        val data = response.getData() ?: throw IOException(path)
        return IeltsSpeakingAssistEntity(
            AssistToolType.values().firstOrNull { it.apiValue == data.tool } ?: tool,
            data.text ?: "",
            data.bold ?: emptyList(),
            data.modelBand,
            data.hasBand8 ?: false,
            data.quota?.let { QuotaMapper.toDomain(it) },
            (data.notes ?: emptyList()).map {
                IeltsSpeakingPart2NoteEntity(
                    it.key ?: "",
                    it.labelVi ?: "",
                    it.placeholderVi ?: "",
                    it.ideasVi ?: emptyList(),
                    it.starterEn ?: "",
                    it.secs ?: ""
                )
            }
        )
    }
}
