package unnamed

/**
 * A row of a free talk transcript (a tutor reply, a user turn, the summary or one of the
 * [TutorEndedState] markers). text is the row's key, which the transcript looks rows up by.
 */
abstract class LabelSource {
    abstract val text: String
}
