package unnamed

/** What LockDialogFragment locks: a premium feature, or the daily cap of IELTS speaking or of IELTS mock tests. Passed by ordinal. */
enum class LockKind { LOCK, IELTS_SPEAKING, IELTS_MOCK }
