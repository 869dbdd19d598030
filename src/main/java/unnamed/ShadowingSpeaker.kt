package unnamed

/** Who says a line of a shadowing script: the user or the tutor's character. */
enum class ShadowingSpeaker(val wire: String) {
    USER("user"),
    CHARACTER("character");

    companion object {
        @JvmStatic
        fun from(wire: String?): ShadowingSpeaker? = entries.firstOrNull { it.wire == wire }
    }
}
