package unnamed

import com.unity3d.ads.IUnityAdsTokenListener
import com.unity3d.ads.UnityAds
import com.unity3d.ads.core.domain.InternalLoadListener
import com.unity3d.services.ads.UnityAdsImplementation

/** Kinds 11, 12, 25 and else of [TaggedRunnable]: Unity Ads, Mintegral and AppLovin SDK code (obfuscated internals) the shrinker merged into it. */
internal object TaggedRunnableSdkCases {
    internal fun taggedRunnableSdkCase11(target: Any) {
        val listener = target as IUnityAdsTokenListener
        UnityAds.b(listener)
    }

    internal fun taggedRunnableSdkCase12(target: Any) {
        val listener = target as InternalLoadListener
        UnityAdsImplementation.a(listener)
    }

    internal fun taggedRunnableSdkCase25(target: Any) {
        val manager = target as com.mbridge.msdk.config.manager.a
        com.mbridge.msdk.config.manager.a.g(manager)
    }

    internal fun taggedRunnableSdkCaseElse(target: Any) {
        val sdkTask = target as com.applovin.impl.sdk.b
        com.applovin.impl.sdk.b.a(sdkTask)
    }
}
