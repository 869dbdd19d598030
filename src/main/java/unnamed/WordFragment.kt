package unnamed

/** One word of a conversation turn as shown on its card. */
data class WordFragment(val text: String, val status: WordStatus)
