/*
 * One page of suggestions with level choices and a more-pages flag.
 */
package unnamed

data class TutorSuggestionPage(
    val level: String?,
    val levels: List<String>,
    val defaultLevel: String?,
    val page: Int,
    val hasMore: Boolean,
    val items: List<Any?>
)
