package unnamed

/** Why the free talk tutor spoke a turn; a missing or unknown intent is REPLY. */
enum class ReplyIntent {
    REPLY, CONTINUE, SILENT, OPENING
}
