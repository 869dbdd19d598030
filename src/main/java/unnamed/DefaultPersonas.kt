package unnamed

object DefaultPersonas {
    /** The persona shown while no session is loaded: the first of the offline roster. */
    @JvmStatic
    fun fallback(): TutorPersona = TutorPersona.OFFLINE_ROSTER.first()
}
