package unnamed

import android.graphics.Bitmap
import android.os.Bundle
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdRewardListener
import com.applovin.sdk.AppLovinPostbackListener
import com.ironsource.F2
import com.ironsource.`ac$a`
import com.unity3d.ads.InitializationListener
import com.unity3d.services.core.properties.SdkProperties

/** Opcodes 3, 8, 13, 16 to 20 and else of [DispatchRunnable10]: InMobi, AppLovin, Unity Ads, ironSource and Vungle SDK code (obfuscated internals) the shrinker merged into it. */
internal object DispatchRunnable10SdkCases {
    internal fun DispatchRunnable10.dispatchRunnable10SdkCase3(): Unit {
                (this.target as com.inmobi.media.h80).onGreatestScrollPercentageIncreased(this.argument, this.extra as Bundle?)
                return
    }

    internal fun DispatchRunnable10.dispatchRunnable10SdkCase8(): Unit {
                // Opcodes 8, 13 and 16 to 21 only forward fields to static helpers. The argument
                // order differs per helper.
                MaxAdPlacer.b(this.target as MaxAdPlacer?, this.argument, this.extra as Collection<*>?)
                return
    }

    internal fun DispatchRunnable10.dispatchRunnable10SdkCase13(): Unit {
                SdkProperties.d(this.target as InitializationListener?, this.argument, this.extra as String?)
                return
    }

    internal fun DispatchRunnable10.dispatchRunnable10SdkCase16(): Unit {
                `ac$a`.d(this.target as F2?, this.argument, this.extra as String?)
                return
    }

    internal fun DispatchRunnable10.dispatchRunnable10SdkCase17(): Unit {
                com.vungle.ads.internal.util.i.a(this.target as com.vungle.ads.internal.util.j?, this.extra as Bitmap?, this.argument)
                return
    }

    internal fun DispatchRunnable10.dispatchRunnable10SdkCase18(): Unit {
                com.inmobi.media.lo.a(this.target as com.inmobi.media.d70?, this.extra as com.inmobi.media.lo?, this.argument)
                return
    }

    internal fun DispatchRunnable10.dispatchRunnable10SdkCase19(): Unit {
                com.inmobi.media.p6.a(this.target as com.inmobi.media.p6?, this.extra as com.inmobi.media.d70?, this.argument)
                return
    }

    internal fun DispatchRunnable10.dispatchRunnable10SdkCase20(): Unit {
                com.applovin.impl.x2.m(this.target as AppLovinPostbackListener?, this.extra as String?, this.argument)
                return
    }

    internal fun DispatchRunnable10.dispatchRunnable10SdkCaseElse(): Unit {
                com.applovin.impl.x2.M(this.target as AppLovinAdRewardListener?, this.extra as AppLovinAd?, this.argument)
                return
    }
}
