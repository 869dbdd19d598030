package unnamed

/** The session's rows, phase or sheet changed; the screen draws them again. */
object ShadowingChangedEvent
