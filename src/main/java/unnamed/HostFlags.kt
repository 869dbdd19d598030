package unnamed

/** Flags the host screen sets for the tutor fab; null means not known yet. */
object HostFlags {
    @Volatile
    @JvmField
    var greetingSeen: Boolean? = null
}
