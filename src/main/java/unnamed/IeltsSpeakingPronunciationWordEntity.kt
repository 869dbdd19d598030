package unnamed

import java.io.Serializable

/**
 * IELTS Speaking 发音词条
 */
data class IeltsSpeakingPronunciationWordEntity(
    val word: String,
    val part: Int,
    val turnId: String?,
    val offsetMs: Long,
    val durationMs: Long,
    val accuracy: Int?,
    val count: Int,
    val phoneme: String?
) : Serializable
