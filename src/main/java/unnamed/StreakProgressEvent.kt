package unnamed

/** Posted when the learned time of today changed: the target and the learned seconds. */
class StreakProgressEvent @JvmOverloads constructor(@JvmField val targetSeconds: Long = 0, @JvmField val learnedSeconds: Long = 0)
