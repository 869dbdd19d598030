package app.widget2

/**
 * Holds one word's display fields, its ids and its PoolSource.
 */
data class WidgetWordItem(
    val word: String,
    val phonetic: String,
    val type: String,
    val meaning: String,
    val wordId: String,
    val packId: String,
    val sourceType: PoolSource
)
