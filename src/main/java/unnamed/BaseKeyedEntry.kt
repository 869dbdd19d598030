package unnamed

/**
 * An event of the tutor chat session to its screen (TutorSession.emit, heard by the chat view
 * model): a message appended, updated or removed, the busy state, toasts, popups, navigation and the
 * plain ChoiceVariant signals.
 */
abstract class BaseKeyedEntry
