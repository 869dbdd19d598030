package unnamed

/** The look of the IELTS confirm dialog; its ordinal travels in the dialog's "kind" argument. */
enum class IeltsConfirmType { QUIT, INFO, OFF_LIMIT, SUBMIT }
