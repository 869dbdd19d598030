package unnamed

/**
 * A versioned flow (tour or what's-new screen): its [id] names its stored pending_/finished_ marks,
 * [trigger] the users it is for, [order] its place among the flows and [remoteKey] the remote switch.
 */
class SpecSpec(
    @JvmField val id: String,
    @JvmField val version: Int,
    @JvmField val trigger: TargetAudience,
    @JvmField val order: Int,
    @JvmField val remoteKey: String
)
