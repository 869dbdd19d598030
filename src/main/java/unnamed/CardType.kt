package unnamed

/**
 * The free talk cards whose texts translate as one (FreetalkSession.cardState, toggleTranslation),
 * in the order the session reads them: the latest recent session, the suggestions, the scenario
 * plan to confirm, the summary.
 */
enum class CardType {
    RECENT,
    SUGGESTIONS,
    CONFIRM,
    SUMMARY,
}
