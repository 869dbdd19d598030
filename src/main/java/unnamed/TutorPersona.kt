/*
 * Tutor persona pairing a voice id with a display name, optional avatar, accent and theme, plus
 * voice constants and a built-in roster.
 */
package unnamed

data class TutorPersona(val voice: String, val name: String, val avatarUrl: String?, val accent: String? = null, val theme: TutorTheme? = null) {
    companion object {
        /**
         * Equals the voice of the first OFFLINE_ROSTER entry.
         */
        const val DEFAULT_VOICE = "beatrice"

        const val LEGACY_VOICE = "emma"
        /**
         * Equals the voice of the third OFFLINE_ROSTER entry.
         */
        const val HARPER = "harper"

        /** Bundled fallback personas for offline use. */
        val OFFLINE_ROSTER: List<TutorPersona> = listOf(
            TutorPersona("beatrice", "Emma", null),
            TutorPersona("wyatt", "Arthur", null),
            TutorPersona("harper", "Chloe", null),
            TutorPersona("edmund", "Leo", null),
        )
    }
}
