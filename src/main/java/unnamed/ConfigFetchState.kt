package unnamed

/**
 * Whether the client config fetched last is still current; App marks it stale when a settings fetch starts.
 */
class ConfigFetchState private constructor() {
    var isUpToDate = false

    companion object {
        private val instance = ConfigFetchState()

        @JvmStatic
        fun getInstance(): ConfigFetchState = instance
    }
}
