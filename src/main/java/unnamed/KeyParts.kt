package unnamed

// A tool of the IELTS speaking exam screen. key names it in hint-cache keys and usage item ids;
// toolType is the assist tool a v2 session asks for (BANK has none: v1 sessions show the test's
// own language bank).
enum class KeyParts(val key: String, val toolType: AssistToolType?) {
    HINT("hint", AssistToolType.HINT),
    SAMPLE("sample", AssistToolType.SAMPLE),
    BANK("bank", null)
}
