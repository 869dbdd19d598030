package unnamed

/**
 * The AI tutor's quota and guest popups, P4 to P9. TutorUi.resolveBlockState picks one from a
 * server block; TutorEventLogger names each for its popup events.
 */
enum class ScreenEvent {
    P4_ASK_QUOTA_WITH_AD,
    P5_ASK_QUOTA_NO_AD,
    P6_SPEAK_QUOTA_ENTRY,
    P7_SPEAK_QUOTA_MID_SESSION,
    P8_GUEST_ASK,
    P9_GUEST_SPEAK,
}
