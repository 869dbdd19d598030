package unnamed

/** A highlight standard of an article (a word book) and its words found in the article. */
data class ExampleSentence(val standard: String, val words: List<String>)
