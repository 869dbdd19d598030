package unnamed

/** Try again after a failed load or request. */
object RetryMessageAction : MessageAction
