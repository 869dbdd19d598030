package unnamed

/** Error codes the AI tutor server sends for a blocked request; TutorUi.resolveBlockState maps each to an outcome. */
enum class BlockCode {
    ASK_QUOTA_EXHAUSTED,
    AD_REWARD_LIMIT,
    AD_NOT_VERIFIED,
    GUEST_ASK_USED,
    LOGIN_REQUIRED,
    SPEAK_QUOTA_EXHAUSTED,
    GUEST_SPEAK_FORBIDDEN,
    RATE_LIMITED,
    SCENARIO_LIMIT,
    DAILY_CAP,
    SCENARIO_REJECTED,
    SCENARIO_FAILED,
    TUTOR_DISABLED,
    HISTORY_DISABLED,
    SESSION_LIMIT,
    AI_UNAVAILABLE,
    INVALID_REQUEST,
    NOT_FOUND,
    MISSING_IDENTITY;

    companion object {
        /** The code named by the server's message, or null when it names no block. */
        @JvmStatic
        fun from(message: String?): BlockCode? = entries.firstOrNull { it.name == message }
    }
}
