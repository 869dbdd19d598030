package unnamed

object ConversationTextSplitter {
    private val PUNCTUATION = charArrayOf('.', ',', '!', '?', '"', ':', ';')

    /**
     * Splits a turn's text at whitespace. Words that belong to an occurrence of one of the
     * selected vocabulary words or phrases (compared without case and edge punctuation) are VOCAB,
     * the rest NORMAL.
     */
    @JvmStatic
    fun split(text: String, selectedWords: List<String>): List<WordFragment> {
        val tokens = text.split(Regex("\\s+")).filter { it.isNotEmpty() }
        val keys = tokens.map { it.trim(*PUNCTUATION).lowercase() }
        val vocab = BooleanArray(tokens.size)
        for (selected in selectedWords) {
            val phrase = selected.split(Regex("\\s+")).map { it.trim(*PUNCTUATION).lowercase() }.filter { it.isNotEmpty() }
            if (phrase.isEmpty()) continue
            for (start in 0..keys.size - phrase.size) {
                if (phrase.indices.all { keys[start + it] == phrase[it] }) {
                    for (i in phrase.indices) vocab[start + i] = true
                }
            }
        }
        return tokens.mapIndexed { i, token -> WordFragment(token, if (vocab[i]) WordStatus.VOCAB else WordStatus.NORMAL) }
    }
}
