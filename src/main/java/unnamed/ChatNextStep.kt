package unnamed

/**
 * What follows a free talk turn (WritingFragments.chatStateOf): chat on, show the missions overlay
 * (P11), complete with the summary, or end without one. FreetalkSession acts on it by ordinal.
 */
enum class ChatNextStep {
    CONTINUE_CHAT,
    SHOW_P11,
    SHOW_SUMMARY,
    ENDED_WITHOUT_SUMMARY,
}
