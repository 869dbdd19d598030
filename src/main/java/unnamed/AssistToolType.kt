package unnamed

// An assist tool of the IELTS speaking exam as the assist API names it (AssistRequest's tool).
enum class AssistToolType(val apiValue: String) {
    HINT("hint"),
    SAMPLE("sample"),
    BANK("bank")
}
