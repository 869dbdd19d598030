package unnamed

/** One row of the recent-search list: the looked-up form, the word, its meaning and its source language. */
data class WordEntry(val lookupWord: String?, val word: String?, val mean: String?, val sourceLang: String?)
