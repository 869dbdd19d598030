package unnamed

/**
 * What one control or manifest fetch of ContentUpdater came to: the [outcome] ("accepted",
 * "not_modified", a failure reason ...), whether to [retry] with backoff, and the wall time from the
 * server's Retry-After ([value]), if any.
 */
class UpdateResult(val outcome: String, val retry: Boolean, val value: Long?)
