package unnamed

class SettingsRatioResolver(
    val localOverrideSettings: ValueResolver,
    val remoteSettings: ValueResolver,
) {

    /**
     * First value within 0.0..1.0 from the local override settings, then the
     * remote settings; 1.0 when neither has one.
     */
    fun resolveRatio(): Double {
        // A local 1.5 is skipped, so a remote 0.25 gives 0.25, and a remote -0.1 gives 1.0.
        return localOverrideSettings.asDouble()
            ?.takeIf { it in 0.0..1.0 }
            ?: remoteSettings.asDouble()
                ?.takeIf { it in 0.0..1.0 }
            ?: 1.0
    }

    suspend fun refreshSettings() {
        localOverrideSettings.evaluate()
        remoteSettings.evaluate()
    }
}
