/*
 * Maps tutor-session errors to a closed set of failure kinds, each of which reports whether retry
 * is allowed. from(Throwable) reads an AiTutorHttpException's error code first, then its HTTP
 * status, and otherwise goes by the throwable's type. from(code, data) checks known codes before
 * asking TutorBlock.
 */
package unnamed

import java.io.IOException
import com.google.gson.JsonObject

sealed class SessionFailure {
    object NetworkError : SessionFailure()
    object Retryable : SessionFailure()
    object AudioRequired : SessionFailure()
    object AudioRejected : SessionFailure()
    object SessionEnded : SessionFailure()
    object Unknown : SessionFailure()
    data class Blocked(val block: TutorBlock) : SessionFailure()

    /**
     * Blocked, AudioRejected and SessionEnded forbid retry; the other four kinds allow it.
     */
    val allowsRetry: Boolean
        get() = when (this) {
            NetworkError,
            Retryable,
            AudioRequired,
            Unknown,
            -> true
            is Blocked,
            AudioRejected,
            SessionEnded,
            -> false
        }

    companion object {
        const val CLIENT_RETRYABLE = "CLIENT_RETRYABLE"

        fun from(error: Throwable): SessionFailure {
            val http = error as? AiTutorHttpException
            // A code wins over the status, so status 503 with code SESSION_ENDED gives
            // SessionEnded.
            if (http?.errorCode != null) {
                return from(http.errorCode, http.data)
            }
            if (http != null) {
                // Without a code, status 500 or above is Retryable, while 404 gives Unknown.
                return if (http.httpStatus >= 500) Retryable else Unknown
            }
            return if (error is IOException) NetworkError else Unknown
        }

        fun from(code: String?, data: JsonObject?): SessionFailure {
            when (code) {
                "AUDIO_REQUIRED" -> return AudioRequired
                "AUDIO_INVALID",
                "AUDIO_TOO_LONG",
                -> return AudioRejected
                "SESSION_ENDED" -> return SessionEnded
                "CLIENT_RETRYABLE",
                "REPLY_REJECTED",
                "SESSION_BUSY",
                -> return Retryable
            }
            // Codes not matched above go to TutorBlock, and a null result gives Unknown.
            val block = TutorBlock.from(code, data) ?: return Unknown
            // AI_UNAVAILABLE blocks count as Retryable instead of Blocked.
            return if (block.code == BlockCode.AI_UNAVAILABLE) Retryable else Blocked(block)
        }
    }
}
