package unnamed

/**
 * The listening test's one-time coach marks (going back to the part the tape plays, rewinding);
 * prefKey is the flag that records the hint was accepted.
 */
enum class FirstTimeHint(val prefKey: String) {
    PART_BACK("ielts_first_part_back"),
    REWIND("ielts_first_rewind"),
}
