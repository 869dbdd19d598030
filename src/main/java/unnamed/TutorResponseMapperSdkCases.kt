package unnamed

import com.unity3d.ads.core.data.datasource.UniversalRequestDataStoreProvider

/** Unity Ads SDK code (obfuscated internals) the shrinker merged into [TutorResponseMapper]. */
internal object TutorResponseMapperSdkCases {
    fun universalRequestStoreFallback(error: u42) = UniversalRequestDataStoreProvider.b(error)
}
