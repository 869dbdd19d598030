package unnamed

/**
 * The free talk cards whose texts translate as one (FreetalkSession.cardState, toggleTranslation),
 * in the order the session reads them: the latest recent session, the suggestions, the scenario
 * plan to confirm, the summary.
 */
enum class CardType(@JvmField val line: LeadType?) {
    RECENT(LeadType.RECENT_LEAD),
    SUGGESTIONS(LeadType.SUGGEST_LEAD),
    CONFIRM(LeadType.PLAN_LEAD),
    SUMMARY(null),
}
