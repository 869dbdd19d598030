package unnamed

/**
 * The Beacon SDK's own log: plain messages and warnings.
 */
interface BeaconLogger {
    fun log(message: String)

    fun warn(message: String)
}
