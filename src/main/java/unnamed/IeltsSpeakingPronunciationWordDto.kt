package unnamed

/**
 * offsetMs and durationMs are Long milliseconds; any field, including word, may be null.
 */
data class IeltsSpeakingPronunciationWordDto(
    @ivb("word") val word: String? = null,
    @ivb("part") val part: Int? = null,
    @ivb("turnId") val turnId: String? = null,
    @ivb("offsetMs") val offsetMs: Long? = null,
    @ivb("durationMs") val durationMs: Long? = null,
    @ivb("accuracy") val accuracy: Int? = null,
    @ivb("count") val count: Int? = null,
    @ivb("phoneme") val phoneme: String? = null,
)
