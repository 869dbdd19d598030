package unnamed

// ── Shadowing session review DTO ──────────────────────────────────────────────
data class ShadowingHistoryReview(
    val sessionId:     String,
    val title:         String,
    val characterRole: String?,
    val userRole:      String?,
    val lines:         List<ShadowingLine>,
    val summary:       ShadowingScores?,
    val linesDone:     Int?,
    val linesTotal:    Int?,
    val keyVocab:      List<ShadowingKeyVocab>,
)
