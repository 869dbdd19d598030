package unnamed

/**
 * lookedWords has no public getter and is written out under the key lookedWords.
 */
data class IeltsMiniLookedWordsRequest(
    @ivb("lookedWords") private val lookedWords: List<String>,
)
