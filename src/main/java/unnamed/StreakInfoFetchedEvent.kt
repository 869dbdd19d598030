package unnamed

/** Posted (sticky) when the streak info was loaded. */
class StreakInfoFetchedEvent
