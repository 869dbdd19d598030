package unnamed

/**
 * One request pairs a single language with several content hashes.
 */
data class FallbackVideoTranslationsRequest(
    @field:ivb("lang") val lang: String,
    @field:ivb("contentHashes") val contentHashes: List<String>
)
