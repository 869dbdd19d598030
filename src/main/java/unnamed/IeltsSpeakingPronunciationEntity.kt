package unnamed

import java.io.Serializable

/**
 * Dữ liệu phát âm giọng học viên.
 *
 * [byPart] - kết quả phát âm theo từng part.
 * [coverageSec] - thời lượng (giây).
 */
data class IeltsSpeakingPronunciationEntity(
    val band: String?,
    val coverageSec: Double,
    val byPart: Map<Int, IeltsSpeakingPronunciationPartEntity>,
    val words: List<IeltsSpeakingPronunciationWordEntity>,
) : Serializable
