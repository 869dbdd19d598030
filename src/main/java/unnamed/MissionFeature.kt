package unnamed

/** The feature a mission invite asks the user to use. */
enum class MissionFeature {
    IELTS_MINI, VOCAB_PRACTICE_ANSWER, VOCAB_PRACTICE_APPLY
}
