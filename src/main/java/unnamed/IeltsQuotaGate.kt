package unnamed

/**
 * The IELTS features' quotas as the server last reported them (a speaking session's hint quota,
 * the quota API's items). A feature the server gave no quota for is counted locally
 * (AppServices).
 */
object IeltsQuotaGate {
    private val quotas = HashMap<String, IeltsQuotaItem>()

    /** Keeps the server's quota of a feature; null forgets it. */
    @JvmStatic
    @Synchronized
    fun cacheUsage(feature: String, quota: IeltsQuotaItem?) {
        if (quota == null) quotas.remove(feature) else quotas[feature] = quota
    }

    @JvmStatic
    @Synchronized
    fun hasServerQuota(feature: String): Boolean = quotas.containsKey(feature)

    /** True when the server's quota of the feature is used up. */
    @JvmStatic
    @Synchronized
    fun isLocked(feature: String): Boolean = quotas[feature]?.isExhausted ?: false
}
