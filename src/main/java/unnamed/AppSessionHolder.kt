package unnamed

/** Session-wide state: needsRefresh is set when a user signs in (HomeFragment.onSignInSuccessEvent). */
class AppSessionHolder private constructor() {
    @JvmField
    var needsRefresh = false

    companion object {
        private val instance = AppSessionHolder()

        @JvmStatic
        fun getInstance(): AppSessionHolder = instance
    }
}
