package unnamed

import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.impl.sdk.AppLovinAdServiceImpl
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdLoadListener
import com.mbridge.msdk.config.component.asy.AsyCpt
import com.mbridge.msdk.config.component.cal.CalCpt
import io.bidmachine.AdRequest
import io.bidmachine.protobuf.RequestExtension

/** Tasks 1, 9 to 12, 15 and 27 of [DispatchTask]: BidMachine, AppLovin and Mintegral SDK code (obfuscated internals) the shrinker merged into it. */
internal object DispatchTaskSdkCases {
    internal fun DispatchTask.dispatchTaskSdkCase1(): Unit {
                AdRequest.b(first as io.bidmachine.p, second as RequestExtension.Builder)
                return
    }

    internal fun DispatchTask.dispatchTaskSdkCase9(): Unit {
                AppLovinAdServiceImpl.e(first as AppLovinAdLoadListener, second as com.applovin.impl.sdk.ad.b)
                return
    }

    internal fun DispatchTask.dispatchTaskSdkCase10(): Unit {
                AppLovinAdapterAdViewListener.a(first as AppLovinAdapterAdViewListener, second as AppLovinAd)
                return
    }

    internal fun DispatchTask.dispatchTaskSdkCase11(): Unit {
                AppLovinFullscreenActivity.e(first as AppLovinFullscreenActivity, second as Long?)
                return
    }

    internal fun DispatchTask.dispatchTaskSdkCase12(): Unit {
                AppLovinFullscreenActivity.f(first as AppLovinFullscreenActivity, second as com.applovin.impl.r2)
                return
    }

    internal fun DispatchTask.dispatchTaskSdkCase15(): Unit {
                AsyCpt.h(first as AsyCpt, second as com.mbridge.msdk.config.component.base.b)
                return
    }

    internal fun DispatchTask.dispatchTaskSdkCase27(): Unit {
                CalCpt.h(first as com.mbridge.msdk.config.manager.callback.c, second as HashMap<*, *>)
                return
    }
}
