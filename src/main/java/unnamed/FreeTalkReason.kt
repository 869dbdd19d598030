package unnamed

/** Why a free talk turn got its verdict; a missing or unrecognised reason is NONE. */
enum class FreeTalkReason(val wire: String) {
    NONE("none"),
    NOT_UNDERSTOOD("not_understood");

    companion object {
        fun from(wire: String?): FreeTalkReason? = entries.firstOrNull { it.wire == wire }
    }
}
