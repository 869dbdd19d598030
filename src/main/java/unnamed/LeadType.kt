package unnamed

/**
 * The free talk tutor's fixed lines, in the order FreetalkSession.lineFor reads them from the entry
 * (intro, FreeTalkEntryLines' leads and asks); the feed and chat views tag their rows with them.
 */
enum class LeadType {
    INTRO,
    SUGGEST_LEAD,
    RECENT_LEAD,
    ASK_TOPIC,
    TOPIC_UNKNOWN,
    ASK_SITUATION,
    ASK_DIFFICULTY,
    PLAN_LEAD,
    ;

    /** The playback id of the line, apart from reply and recording ids. */
    fun audioId(): String = "line-" + name.lowercase()
}
