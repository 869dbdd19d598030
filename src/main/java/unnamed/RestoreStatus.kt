package unnamed

/** Outcome of a purchase restore; value is what the "purchase_restore" funnel event logs (labels: guess). */
enum class RestoreStatus(@JvmField val value: String) {
    RESTORED("restored"),
    FAILED("failed"),
    PENDING("pending"),
    NOTHING("nothing"),
}
