package unnamed

private data class Entry(
    @field:ivb("h") val hash: String?,
    @field:ivb("t") val text: String?,
    @field:ivb("s") val source: String?,
) {
    /**
     * Returns null when text is null; hash is not carried over.
     */
    fun toTextSegment(): SentenceTranslation? =
        text?.let {
            SentenceTranslation(
                text = it,
                source = source,
            )
        }
}
