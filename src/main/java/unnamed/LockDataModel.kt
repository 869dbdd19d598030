package unnamed

/**
 * Defaults to an empty list, so an absent config means no lock entries.
 */
data class LockDataModel(
    @ivb("lockFeatureConfig")
    var lockFeatureConfig: List<LockModel> = emptyList()
) : JsonParser()
