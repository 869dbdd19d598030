package unnamed

/** What the restore made of one store purchase: the server recorded it, the check failed, or it is not paid yet. */
enum class PurchaseState {
    GRANTED,
    FAILED,
    PENDING,
}
