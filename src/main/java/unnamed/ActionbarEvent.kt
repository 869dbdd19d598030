package unnamed

/** Posted on EventBus when the action bar should be refreshed; HostActivity subscribes. */
class ActionbarEvent
