package unnamed

import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.ironsource.mediationsdk.adquality.AdQualityBridge
import io.bidmachine.AdCridThreadHandler

/** Cases 3, 4, 6 and 7 of [SwitchRunnable]: BidMachine, ironSource and AppLovin SDK code (obfuscated internals) the shrinker merged into it. */
internal object SwitchRunnableSdkCases {
    internal fun switchRunnableSdkCase3(target: Any) {
                AdCridThreadHandler.a(target as AdCridThreadHandler)
    }

    internal fun switchRunnableSdkCase4(target: Any) {
                AdQualityBridge.a(target as AdQualityBridge)
    }

    internal fun switchRunnableSdkCase6(target: Any) {
                AppLovinFullscreenActivity.d(target as AppLovinFullscreenActivity)
    }

    internal fun switchRunnableSdkCase7(target: Any) {
                AppLovinNativeAdImpl.e(target as AppLovinNativeAdImpl)
    }
}
