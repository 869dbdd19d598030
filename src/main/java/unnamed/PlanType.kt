package unnamed

/** The paywall a purchase screen opens with: the Pro plans or the Master plans. */
enum class PlanType {
    PRO,
    MASTER;

    companion object
}
