package unnamed

/** The paywall a purchase screen opens with: the Pro plans or the Master plans. */
enum class PlanType {
    PRO,
    MASTER;

    companion object {
        /** The plan with this name; an unknown or missing name gives PRO. */
        fun findByName(name: String?): PlanType = entries.firstOrNull { it.name == name } ?: PRO
    }
}
