package unnamed

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.WebView
import android.widget.FrameLayout
import com.applovin.impl.mediation.MediationServiceImpl
import com.applovin.impl.sdk.EventServiceImpl
import com.applovin.mediation.MaxAdFormat
import com.applovin.sdk.AppLovinAd
import com.ironsource.zb
import com.unity3d.mediation.LevelPlayInitListener
import com.unity3d.mediation.LevelPlayInitRequest

/** Opcodes 1, 4, 8 to 11 and else of [DispatchRunnable17]: AppLovin, Vungle and ironSource SDK code (obfuscated internals) the shrinker merged into it. */
internal object DispatchRunnable17SdkCases {
    // Branches 1, 4, 8, 9, 10, 11 and else only forward the five slots, cast, to one
    // static method.
    internal fun dispatchRunnable17SdkCase1(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?) {
                EventServiceImpl.b(
                    first as EventServiceImpl,
                    second as String,
                    third as Map<*, *>,
                    fourth as Map<*, *>,
                    fifth as Map<*, *>,
                )
    }

    internal fun dispatchRunnable17SdkCase4(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?) {
                MediationServiceImpl.c(
                    first as MediationServiceImpl,
                    second as com.applovin.impl.g3,
                    third as Map<*, *>,
                    fourth as Map<*, *>,
                    fifth as Activity,
                )
    }

    internal fun dispatchRunnable17SdkCase8(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?) {
                com.applovin.impl.f1.a(
                    first as com.applovin.impl.f1,
                    second as View,
                    third as FrameLayout,
                    fourth as ViewTreeObserver,
                    fifth as AdViewCallback,
                )
    }

    internal fun dispatchRunnable17SdkCase9(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?) {
                com.applovin.impl.l6.e(
                    first as com.applovin.impl.l6,
                    second as String,
                    third as com.applovin.impl.c3,
                    fourth as Activity,
                    fifth as MaxAdFormat,
                )
    }

    internal fun dispatchRunnable17SdkCase10(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?) {
                com.applovin.impl.r2.f(
                    first as com.applovin.impl.r2,
                    second as AdLifecycle,
                    third as AppLovinAd,
                    fourth as ViewGroup,
                    fifth as Activity,
                )
    }

    internal fun dispatchRunnable17SdkCase11(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?) {
                com.vungle.ads.internal.ui.x.a(
                    first as com.vungle.ads.internal.ui.view.n,
                    second as String,
                    third as com.vungle.ads.internal.ui.x,
                    fourth as WebView,
                    fifth as Uri,
                )
    }

    internal fun dispatchRunnable17SdkCaseElse(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?) {
                zb.a.c(
                    first as LevelPlayInitRequest,
                    second as com.ironsource.ye,
                    third as Context,
                    fourth as com.ironsource.o5,
                    fifth as LevelPlayInitListener,
                )
    }
}
