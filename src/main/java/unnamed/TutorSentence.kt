package unnamed

/** One sentence of a tutor reply and the id of its own audio, when it has one. */
data class TutorSentence(
    @JvmField val text: String,
    @JvmField val audioId: String?,
)
