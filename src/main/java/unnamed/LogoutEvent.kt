package unnamed

/** Posted on EventBus when the user signed out. */
class LogoutEvent
