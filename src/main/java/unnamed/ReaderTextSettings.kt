package unnamed

/**
 * The reader's text settings, as ReaderSettingsSheet stores them: font size in sp, line height in
 * percent of the font size, word spacing in hundredths of an em.
 */
data class ReaderTextSettings(val fontSize: Int, val lineHeight: Int, val wordSpacing: Int) {
    companion object {
        // The stored defaults (16, 180, 0) lie inside these ranges.
        @JvmField
        val FONT_SIZE_RANGE = 12..30
        @JvmField
        val LINE_HEIGHT_RANGE = 100..250
        @JvmField
        val WORD_SPACING_RANGE = 0..20
    }
}
