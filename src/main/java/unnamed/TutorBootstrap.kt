package unnamed

/**
 * Aggregate backing the tutor setup.
 *
 * @param settings current settings.
 * @param tutors all tutor personas.
 * @param greeting greeting, null when there is none.
 * @param resume session to resume, null if none.
 * @param flags tutor feature flags.
 * @param explainLanguages languages available for explanations.
 */
data class TutorBootstrap(
    val settings: TutorSettings,
    val tutors: List<TutorPersona>,
    val greeting: TutorGreeting?,
    val resume: TutorSession2?,
    val flags: TutorFlags,
    val explainLanguages: List<String>,
    val limits: TutorLimits,
    // Difficulty levels; empty when not given.
    val difficulties: List<TutorDifficulty> = emptyList(),
) {
    /** Finds the tutor whose voice matches [voice], or null. */
    fun persona(voice: String): TutorPersona? = tutors.firstOrNull { it.voice == voice }
}
