package unnamed

import java.io.Serializable

/** What a vocabulary practice screen is opened with: its source and, when chosen, the words and their entries. */
data class VocabPracticeParams(
    val source: AnalyticsSession,
    val wordIds: List<String>? = null,
    val words: Map<String, Any?>? = null,
) : Serializable {
    /** The default-argument form the launchers call: flag bit 2 drops wordIds, bit 4 drops words. */
    constructor(source: AnalyticsSession, wordIds: List<String>?, flags: Int) :
        this(source, if ((flags and 2) != 0) null else wordIds, null)
}
