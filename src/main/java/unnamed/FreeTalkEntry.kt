/*
 * Holds a free-talk entry: whether the intro comes first, an optional greeting, recent items,
 * suggestions, topics, an optional block and line texts, which default to a fresh
 * FreeTalkEntryLines.
 */
package unnamed

data class FreeTalkEntry(
    val introFirst: Boolean,
    val intro: GreetingMessage?,
    val recent: List<FreeTalkRecent>,
    val suggestions: List<Suggestion2>,
    val topics: List<FreeTalkTopic>,
    val blocked: TutorBlock?,
    val lines: FreeTalkEntryLines = FreeTalkEntryLines(),
)
