package unnamed

/** A goal's sub-topic the onboarding chat offers (id prefixed by the goal's key), with its English name and translation. */
data class OnbSubTopic(@JvmField val id: String, @JvmField val fallbackText: String, @JvmField val nameRes: Int)
