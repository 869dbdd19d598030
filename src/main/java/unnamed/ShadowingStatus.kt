package unnamed

/** Status of a shadowing script as the server reports it; an unknown value reads as READY. */
enum class ShadowingStatus(val wire: String) {
    READY("ready");

    companion object {
        @JvmStatic
        fun from(wire: String?): ShadowingStatus? = entries.firstOrNull { it.wire == wire }
    }
}
