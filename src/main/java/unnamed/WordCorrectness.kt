package unnamed

// How a spoken word was assessed against the expected text.
enum class WordCorrectness {
    CORRECT,
    INCORRECT,
    MISSING
}
