package unnamed

/**
 * How a tutor message lays out its action buttons (TutorMessage.actionLayout). WRAP, the default
 * TutorMessage's short constructor gives, is the only layout a caller in the tree names.
 */
enum class ActionLayout { WRAP }
