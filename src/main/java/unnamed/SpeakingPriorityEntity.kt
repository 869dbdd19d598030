/*
 * Immutable Serializable record; only turnId and audioUrl may be null, and offset and duration are
 * in milliseconds.
 */
package unnamed

import java.io.Serializable

data class IeltsSpeakingPriorityEntity(
    val criterion: String,
    val part: Int,
    val turnId: String?,
    val quote: String,
    val why: String,
    val improved: String,
    val practice: String,
    val check: String,
    val offsetMs: Long,
    val durationMs: Long,
    val audioUrl: String?
) : Serializable
