/*
 * Each extension function here is one case of DispatchRunnable9: it reads the four slots primary,
 * secondary, tertiary and quaternary, casts each to a fixed type and either passes them to a
 * single SDK routine or runs a short inline body. Most cases forward the slots in slot order, but
 * case 21 reorders them. Cases 2, 10, 16 and 18 carry their own logic: releasing an audio track
 * against a shared pending count, dispatching an event, writing session data, and predicting an
 * event for a clicked button. A slot holding the wrong type, or null where a non-null type is
 * expected, fails at its cast before the target is called.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.widget.ImageView
import com.applovin.impl.mediation.MediationServiceImpl
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.adapter.MaxAdapter
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters
import com.google.android.ump.FormError
import com.ironsource.C2
import com.ironsource.D
import com.ironsource.D2
import com.ironsource.Ma
import com.ironsource.Tg
import com.ironsource.U2
import com.ironsource.V0
import com.ironsource.adapters.ironsource.nativeAd.IronSourceNativeAdAdapter
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.mbridge.msdk.config.component.load.LoadCpt
import com.mbridge.msdk.config.component.wei.WeiCpt
import com.mbridge.msdk.config.dynamic.baseview.webview.ComponentWebView
import com.unity3d.mediation.rewarded.LevelPlayReward
import java.io.File
import org.json.JSONObject
import android.media.AudioTrack
import android.os.Handler
import java.util.Locale
import java.util.concurrent.atomic.AtomicMarkableReference

/** Cases 0 to 11, 16, 18, 20 to 28 and else of [DispatchRunnable9]: ironSource, AppLovin, Mintegral, Vungle, InMobi, Crashlytics and Facebook (suggested events) SDK code, and ExoPlayer's audio-release and event-dispatch internals (obfuscated or internal members), the shrinker merged into it. */
internal object DispatchRunnable9SdkCases {
    internal fun DispatchRunnable9.dispatchRunnable9SdkCase0() {
                // Slots go to D2.b.b in slot order, so primary must hold the D2 instance the
                // static call works on.
                D2.b.b(primary as D2, secondary as D, tertiary as Tg, quaternary as C2)
    }

    internal fun DispatchRunnable9.dispatchRunnable9SdkCase1() {
                // This case has the same layout as case 0 except that the fourth slot is
                // com.ironsource.i2 and the call goes to D2.b.c.
                D2.b.c(primary as D2, secondary as D, tertiary as Tg, quaternary as com.ironsource.i2)
    }

    internal fun DispatchRunnable9.dispatchRunnable9SdkCase3() {
                // Unlike the other forwarding cases, this one starts with a String in primary
                // rather than the object that owns the method.
                ImageViewUtils.b(primary as String, secondary as com.applovin.impl.sdk.l, tertiary as ImageView, quaternary as Uri)
    }

    internal fun DispatchRunnable9.dispatchRunnable9SdkCase4() {
                // Primary is the adapter the static helper acts on; the remaining three slots
                // follow in call order.
                IronSourceNativeAdAdapter.a(primary as IronSourceNativeAdAdapter, secondary as JSONObject, tertiary as NativeAdSmashListener, quaternary as String)
    }

    internal fun DispatchRunnable9.dispatchRunnable9SdkCase5() {
                LevelPlayNativeAd.b(primary as LevelPlayNativeAd, secondary as AdapterNativeAdData, tertiary as AdapterNativeAdViewBinder, quaternary as AdInfo)
    }

    internal fun DispatchRunnable9.dispatchRunnable9SdkCase6() {
                // The two Mintegral model types in tertiary and quaternary must match exactly, or
                // the cast fails before LoadCpt.h runs.
                LoadCpt.h(
                primary as LoadCpt,
                secondary as String,
                tertiary as com.mbridge.msdk.config.component.load.model.a,
                quaternary as com.mbridge.msdk.config.component.base.b
            )
    }

    internal fun DispatchRunnable9.dispatchRunnable9SdkCase7() {
                // The cast to Long does not widen a boxed Integer; a quaternary holding Int 5
                // throws ClassCastException instead of passing 5L.
                Ma.b(primary as Ma, secondary as U2, tertiary as com.ironsource.o3, quaternary as Long)
    }

    internal fun DispatchRunnable9.dispatchRunnable9SdkCase8() {
                // This and case 9 call different MaxFullscreenAdImpl methods; here the Activity is
                // in secondary, while in case 9 it is in quaternary.
                MaxFullscreenAdImpl.r(primary as MaxFullscreenAdImpl, secondary as Activity, tertiary as Context, quaternary as com.applovin.impl.i)
    }

    internal fun DispatchRunnable9.dispatchRunnable9SdkCase9() {
                MaxFullscreenAdImpl.m(primary as MaxFullscreenAdImpl, secondary as String, tertiary as String, quaternary as Activity)
    }

    internal fun DispatchRunnable9.dispatchRunnable9SdkCase11() {
                // As in case 7, tertiary must be stored as a boxed Long, because an Integer fails
                // the cast.
                MediationServiceImpl.d(primary as MediationServiceImpl, secondary as com.applovin.impl.g3, tertiary as Long, quaternary as MaxAdListener)
    }

    internal fun DispatchRunnable9.dispatchRunnable9SdkCase20() {
                // Slots are forwarded in order to WeiCpt.i, with the WeiCpt instance in primary.
                WeiCpt.i(
                primary as WeiCpt,
                secondary as com.mbridge.msdk.config.component.wei.model.a,
                tertiary as ComponentWebView,
                quaternary as com.mbridge.msdk.config.component.base.b
            )
    }

    internal fun DispatchRunnable9.dispatchRunnable9SdkCase21() {
                // Primary and secondary are cast first, so a wrong type in either fails before the
                // tertiary and quaternary casts inside the call are evaluated.
                val manager = primary as com.applovin.impl.privacy.cmp.a
                val result = secondary as FormError
                // The arguments are passed in a different order from the slots: tertiary and
                // quaternary come first, then the manager and the form error.
                com.applovin.impl.privacy.cmp.a.f(
                    tertiary as com.applovin.impl.m0,
                    quaternary as com.applovin.impl.privacy.cmp.a.a,
                    manager,
                    result
                )
    }

    internal fun DispatchRunnable9.dispatchRunnable9SdkCase22() {
                com.vungle.ads.internal.load.c.a(
                primary as com.vungle.ads.internal.downloader.l,
                secondary as com.vungle.ads.internal.load.i,
                tertiary as com.vungle.ads.internal.load.c,
                quaternary as com.vungle.ads.internal.downloader.c
            )
    }

    internal fun DispatchRunnable9.dispatchRunnable9SdkCase23() {
                com.inmobi.media.cp.a(
                primary as com.inmobi.media.cp,
                secondary as String,
                tertiary as String,
                quaternary as String
            )
    }

    internal fun DispatchRunnable9.dispatchRunnable9SdkCase24() {
                com.applovin.impl.sdk.d.b(
                primary as com.applovin.impl.sdk.d,
                secondary as File,
                tertiary as com.applovin.impl.sdk.d.c,
                quaternary as com.applovin.impl.sdk.d.a
            )
    }

    internal fun DispatchRunnable9.dispatchRunnable9SdkCase25() {
                // The method lives on com.ironsource.fb, but its first argument is cast to
                // com.ironsource.gd, so primary must hold a gd, not an fb.
                com.ironsource.fb.j(
                primary as com.ironsource.gd,
                secondary as LevelPlayReward,
                tertiary as String,
                quaternary as V0.a
            )
    }

    internal fun DispatchRunnable9.dispatchRunnable9SdkCase26() {
                // This and case 27 call two methods of g1 with the same slot layout except for the
                // type in secondary.
                com.applovin.impl.g1.c(
                primary as com.applovin.impl.g1,
                secondary as AppLovinNativeAdImpl,
                tertiary as Activity,
                quaternary as Uri
            )
    }

    internal fun DispatchRunnable9.dispatchRunnable9SdkCase27() {
                com.applovin.impl.g1.d(
                primary as com.applovin.impl.g1,
                secondary as com.applovin.impl.adview.a,
                tertiary as Activity,
                quaternary as Uri
            )
    }

    internal fun DispatchRunnable9.dispatchRunnable9SdkCase28() {
                // This and the else case both target mediation.h with the Activity in quaternary;
                // they differ in the secondary and tertiary types.
                com.applovin.impl.mediation.h.o(
                primary as com.applovin.impl.mediation.h,
                secondary as MaxAdapter.OnCompletionListener,
                tertiary as MaxAdapterInitializationParameters,
                quaternary as Activity
            )
    }

    internal fun DispatchRunnable9.dispatchRunnable9SdkCaseElse() {
                com.applovin.impl.mediation.h.g(
                primary as com.applovin.impl.mediation.h,
                secondary as MaxAdapterResponseParameters,
                tertiary as MaxAdFormat,
                quaternary as Activity
            )
    }

    internal fun DispatchRunnable9.dispatchRunnable9SdkCase2() {
                val track = primary as AudioTrack
                // Holder is the only nullable slot in this case, so a null secondary is accepted
                // and only skips the listener post below.
                val holder = secondary as AudioReleaseListener?
                val handler = tertiary as Handler
                // The descriptor is only handed on to the SwitchRunnable3 of kind 6, together with
                // the holder.
                val descriptor = quaternary as AudioTrackDescriptor
                // The finally block still notifies and decrements the pending count when flush()
                // or release() throws, so the count cannot get stuck above zero.
                try {
                    track.flush()
                    track.release()
                } finally {
                    // The post is skipped once the handler's thread has ended, so the listener is
                    // not told in that case.
                    if (holder != null && handler.looper.thread.isAlive) {
                        // Handler.post runs the listener on the handler's own thread, not on the
                        // thread doing the release.
                        handler.post(SwitchRunnable3(6, holder, descriptor))
                    }
                    // The count and the executor change only under releaseLock. The release that
                    // brings the count to zero shuts the executor down and clears it, so later
                    // releases cannot reuse it. The !! relies on the executor existing while the
                    // count is above zero.
                    synchronized(AudioTrackReleaser.releaseLock) {
                        AudioTrackReleaser.pendingReleaseCount--
                        if (AudioTrackReleaser.pendingReleaseCount == 0) {
                            // shutdown() lets tasks already queued on the executor finish but
                            // refuses new ones, and the null makes the next release see no
                            // executor.
                            AudioTrackReleaser.releaseExecutor!!.shutdown()
                            AudioTrackReleaser.releaseExecutor = null
                        }
                    }
                }
    }

    internal fun DispatchRunnable9.dispatchRunnable9SdkCase10() {
                val eventTarget = primary as EventTarget
                // Secondary is left uncast until the dispatch call, so its cast is checked after
                // the casts of tertiary and quaternary.
                val target = secondary
                val event = tertiary as DispatchEvent
                val payload = quaternary as DispatchPayload
                (target as Dispatcher).dispatch(eventTarget.windowIndex, event, payload)
    }

    internal fun DispatchRunnable9.dispatchRunnable9SdkCase16() {
                val controller = primary as SessionController2
                val sid = secondary as String
                val keyMap = tertiary as Map<*, *>
                val entries = quaternary as List<*>
                // The writer and the reference come from fields of the controller in primary, not
                // from the slots.
                val writer = controller.fileWriter as MetadataFileWriter
                val reference = controller.referenceHolder as AtomicMarkableReference<*>
                // The reference is written only when set. Empty key maps and entry lists are
                // skipped, so nothing is written for them.
                if (reference.reference as String? != null) {
                    writer.writeReference(sid, reference.reference as String)
                }
                if (keyMap.isNotEmpty()) {
                    // Keys are written only after the reference, and entries last, so the three
                    // writes keep this order for each session id.
                    writer.writeKeys(sid, keyMap, false)
                }
                if (entries.isNotEmpty()) {
                    writer.writeEntries(sid, entries)
                }
    }

    internal fun DispatchRunnable9.dispatchRunnable9SdkCase18() {
                val mapping = primary as JSONObject
                val buttonText = secondary as String
                val listener = tertiary as AutoLoggingClickListener
                val buttonName = quaternary as String
                // Nothing runs while ExceptionHandler has disabled this listener class.
                if (ExceptionHandler.isDisabled(AutoLoggingClickListener::class.java)) {
                    return
                }
                try {
                    val appVersion = (com.facebook.internal.p0.m(com.facebook.v.a()) as String).lowercase(Locale.getDefault())
                    // buildFeatures may return null, and then the let block below is skipped: no
                    // prediction runs and nothing is recorded.
                    val textFeatures = SettingsUtil.buildFeatures(appVersion, mapping)
                    val suggestedEventsSetting = SettingsUtil.buildText(buttonText, listener.screenName, appVersion)
                    // Both arrays hold one element, so the prediction is made for this single
                    // click.
                    textFeatures?.let { features ->
                        val prediction = FileHelper.predict(
                            MtmlFeature.MTML_APP_EVENT_PREDICTION,
                            arrayOf(features),
                            arrayOf(suggestedEventsSetting)
                        )
                        // A null prediction skips both the record and the log, so the button name
                        // stays unrecorded for this click.
                        prediction?.let { output ->
                            val eventName = output[0]
                            // Every prediction is recorded against the button name, but only
                            // labels other than "other" are logged as suggested events.
                            ButtonNameResolver.record(buttonName, eventName)
                            // The comparison with "other" is exact and case-sensitive, so a label
                            // "Other" would still be logged.
                            if (eventName != "other") {
                                val set = AutoLoggingClickListener.handledButtons
                                // The features passed to the logger are the same ones the
                                // prediction was made from.
                                SdkCallbackAdapter.logSuggestedEvent(eventName, buttonText, features)
                            }
                        }
                    }
                } catch (e: Exception) {
                    // ignore
                } catch (t: Throwable) {
                    // Exceptions are dropped silently. Other Throwables go to ExceptionHandler,
                    // which may disable this class for later clicks.
                    ExceptionHandler.handleThrowable(AutoLoggingClickListener::class.java, t)
                }
    }
}
