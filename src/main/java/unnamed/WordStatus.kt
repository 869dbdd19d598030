/*
 * Display states of one conversation word on its card.
 */
package unnamed

enum class WordStatus {
    NORMAL, CORRECT, INCORRECT, HIDDEN, VOCAB
}
