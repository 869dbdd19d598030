/*
 * Holds one page of shadowing home data: optional intro and recent item, suggestions with paging
 * state, topics and extra texts.
 */
package unnamed

data class ShadowingEntry(
    val intro: ShadowingIntro?,
    val recent: ShadowingRecent?,
    val suggestions: List<ShadowingSuggestion>,
    val page: Int,
    val hasMore: Boolean,
    val topics: List<ShadowingTopic>,
    val stillThere: GreetingMessage? = null,
    val lines: ShadowingEntryLines = ShadowingEntryLines()
)
