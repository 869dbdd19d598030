package unnamed

/** One line of the script as the screen shows it: its text, the words to highlight, and whether the text is hidden. */
data class ShadowingScriptLine(
    val text: ShadowingText,
    val highlights: List<String> = emptyList(),
    val isHidden: Boolean = false,
)
