package unnamed

/** Styles the text of a line row: its key words marked. */
class ShadowingTextStyler(val style: TutorTextFactory) {
    fun style(line: ShadowingScriptLine): CharSequence = TutorTextViews.highlighted(style, line.text.text, line.highlights)
}
