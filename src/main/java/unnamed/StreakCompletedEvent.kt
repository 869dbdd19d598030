package unnamed

/** Posted when the daily streak goal was reached. */
class StreakCompletedEvent
