package unnamed

// One assessed word of a spoken turn: its index in the expected text, the word and how it was said.
data class AssessmentWordResult(val index: Int, val word: String, val status: WordCorrectness)
