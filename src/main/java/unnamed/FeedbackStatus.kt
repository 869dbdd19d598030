package unnamed

/** The feedback badge of a user turn in the free talk chat (TutorMessageBinder): not asked for, passed, to improve, being graded. */
enum class FeedbackStatus { NOT_REQUESTED, PASS, WARN, GRADING }
