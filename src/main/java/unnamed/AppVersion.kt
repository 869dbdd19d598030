package unnamed

/** The app version code that a user installed with; [LEGACY] stands for installs older than the record. */
class AppVersion(@JvmField val code: Int?) {
    companion object {
        @JvmField
        val LEGACY = AppVersion(null)
    }
}
