package unnamed

/**
 * Each field defaults to null; byPart maps string keys to per-part results.
 */
data class IeltsSpeakingPronunciationDto(
    @ivb("band") val band: String? = null,
    @ivb("coverageSec") val coverageSec: Double? = null,
    @ivb("byPart") val byPart: Map<String, IeltsSpeakingPronunciationPartDto>? = null,
    @ivb("words") val words: List<IeltsSpeakingPronunciationWordDto>? = null,
)
