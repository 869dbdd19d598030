package unnamed

import java.io.IOException

/**
 * A failed AI tutor request as the tutor chat handles it: blocked by the server's business rules,
 * no network, a recording failure, or anything else. Written from its callers (TutorActionHandler,
 * AdLoadRetryHandler, ChatCallback, HistoryController).
 */
sealed class ApiError {
    object NetworkError : ApiError()
    object RecordingError : ApiError()
    object UnknownError : ApiError()
    data class Blocked(val block: TutorBlock) : ApiError()

    companion object {
        /** The server's block wins; without one, only IOException maps to NetworkError. */
        @JvmStatic
        fun from(error: Throwable): ApiError {
            val block = (error as? AiTutorHttpException)?.block
            if (block != null) {
                return Blocked(block)
            }
            return if (error is IOException) NetworkError else UnknownError
        }
    }
}
