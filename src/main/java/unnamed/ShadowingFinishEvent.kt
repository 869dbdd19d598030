package unnamed

/** The session is over and the screen closes; leaveTutor also leaves the tutor. */
data class ShadowingFinishEvent(val leaveTutor: Boolean)
