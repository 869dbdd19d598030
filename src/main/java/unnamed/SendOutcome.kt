package unnamed

/**
 * What sending one batch of house-ad events came to: [Done] with the number of events the server
 * took, or [Failed] with the reason and, when the server asked for one, the time to retry after.
 */
abstract class SendOutcome {
    class Done(val value: Int) : SendOutcome()

    class Failed(val reason: String, val retryAfterMs: Long?) : SendOutcome()
}
