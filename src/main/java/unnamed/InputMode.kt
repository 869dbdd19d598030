package unnamed

/** What a CommonInputView takes: plain text, an email address, or a password with a show toggle. */
enum class InputMode {
    TEXT,
    EMAIL,
    PASSWORD
}
