package unnamed

/**
 * A tutor persona's colours (AppUtils5.resolvePersonaVoice): [primary] for its name and tag text,
 * [border] for the avatar ring, [tint] for the soft fills behind them. The per-voice schemes are
 * not in the code: every voice gets the same plain blue placeholder (Lead decision 2), and a
 * persona's theme from the server overrides them.
 */
class ColorScheme(@JvmField val primary: Int, @JvmField val border: Int, @JvmField val tint: Int) {
    companion object {
        private val LIGHT = ColorScheme(0xFF3B5BDB.toInt(), 0xFF748FFC.toInt(), 0xFFEDF2FF.toInt())
        private val DARK = ColorScheme(0xFF91A7FF.toInt(), 0xFF4C6EF5.toInt(), 0xFF1C2340.toInt())

        @JvmField val lightSchemes: Map<String, ColorScheme> =
            TutorPersona.OFFLINE_ROSTER.associate { it.voice to LIGHT }
        @JvmField val darkSchemes: Map<String, ColorScheme> =
            TutorPersona.OFFLINE_ROSTER.associate { it.voice to DARK }
    }
}
