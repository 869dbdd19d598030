package unnamed

/** A reopened mini session that was interrupted and refunded: it has no result screen to show. */
class MiniSessionRefundedException(message: String) : RuntimeException(message)
