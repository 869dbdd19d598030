package unnamed

/** The tutor fab's saved invite mode; nothing is stored yet, so nothing is loaded. */
object TutorStateStore {
    @JvmStatic
    fun loadSaved(): TutorInviteMode? = null
}
