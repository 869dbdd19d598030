package unnamed

/**
 * Retrofit service of binding 66, held by IeltsQuotaRepositoryImpl (binding 65), which ConnectivityCheck reaches through
 * SwitchSupplier2 kind 26. Its quota endpoints (fetchUsage, consumeQuota, claimReward; ResultMapperFunction names them
 * "quota", "quota/consume", "quota/ad-reward") and their bodies are not written yet.
 */
interface IeltsQuotaApi
