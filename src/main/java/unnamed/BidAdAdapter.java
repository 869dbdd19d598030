/*
 * Adapts one full-screen ad source to the loadAd, render, release and destroyAd lifecycle, with
 * the branch fixed at construction choosing the variant. Branch 0 takes a reserved
 * GamInterstitialAd and branch 1 a reserved GamRewardedAd from the host's registry, after checking
 * three required parameters. Every other branch value takes an ad markup path: MRAID markup may be
 * wrapped, and the ad is shown through MraidActivity. loadAd fills the two object fields, render
 * reads them and release clears them, so in branches 0 and 1 render needs both fields set by a
 * successful loadAd. What those fields and host hold depends on the branch.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.ContextProvider;
import io.bidmachine.NetworkAdUnit;
import io.bidmachine.RendererConfiguration;
import io.bidmachine.iab.mraid.MraidActivity;

import java.lang.ref.WeakReference;
import kotlin.jvm.internal.Intrinsics;

public final class BidAdAdapter extends AdRendererBase {
    /**
     * In branches 0 and 1 this is the ShowCallbackHolder that wraps the load callback; in other
     * branches render and release read it as a ks8.
     */
    public Object pendingAd;
    /**
     * In branches 0 and 1 this is the reserved GamInterstitialAd or GamRewardedAd found at load;
     * in other branches it is the MraidWrapper created for MRAID markup, otherwise null.
     */
    public Object loadedAd;
    /**
     * 0 selects the interstitial path, 1 the rewarded path, and any other value the markup path in
     * every switch below.
     */
    public final int branch;
    /**
     * Cast to AppServiceHolder in branches 0 and 1 and to AdType in the markup branch of render,
     * so the object passed in must match the branch.
     */
    public final Object host;

    public BidAdAdapter(Object obj, int i) {
        this.branch = i;
        this.host = obj;
    }

    /**
     * Branches 0 and 1 report missing parameters through onAdLoadFailed and failed lookups through
     * AppServiceHolder.applyAndNotify. A success goes to processLoadSuccess. The markup branch
     * hands its work to the main thread.
     */
    @Override
    public final void loadAd(ContextProvider contextProvider, AdClickHandler2 adClickHandler2, ContentBase contentBase, ResourceParams resourceParams, NetworkAdUnit networkAdUnit) {
        switch (this.branch) {
            case 0:
                AdAdapterListener callback = (AdAdapterListener) adClickHandler2;
                ContentScope networkMediationParams = (ContentScope) contentBase;
                String requiredAdUnit = resourceParams.getString("ad_unit_id");
                String impDepth = resourceParams.getString("score");
                String price = resourceParams.getString("price");
                // The parameters are checked in this order, a null or empty value counts as
                // missing, and only the first missing one is reported. For example, a present
                // ad_unit_id with an empty score fails with the score error, and price is never
                // examined.
                if (TextUtils.isEmpty(requiredAdUnit)) {
                    AdError2 missingParam = AdError2.missingParam("ad_unit_id");
                    ((PlayerBase) callback).onAdLoadFailed(missingParam);
                    return;
                } else if (TextUtils.isEmpty(impDepth)) {
                    AdError2 missingParam2 = AdError2.missingParam("score");
                    ((PlayerBase) callback).onAdLoadFailed(missingParam2);
                    return;
                } else if (TextUtils.isEmpty(price)) {
                    AdError2 missingParam3 = AdError2.missingParam("price");
                    ((PlayerBase) callback).onAdLoadFailed(missingParam3);
                    return;
                } else {
                    // The holder is created before the registry lookup, so every later outcome,
                    // the two failures included, is reported through the same object that render
                    // later reuses.
                    this.pendingAd = new ShowCallbackHolder(callback, this);
                    AppServiceHolder appServiceHolder = (AppServiceHolder) this.host;
                    // The ad is not created here; it is taken from the host's registry by network
                    // ad unit, so the load fails when nothing is registered for that unit.
                    ReservedAd reservedAd = ((ReservedAdRegistry) appServiceHolder.holder).findReserved(networkAdUnit);
                    if (reservedAd == null) {
                        Logs.logEventFor((LabeledObject) appServiceHolder.owner, new NetworkUnitEvent(networkAdUnit, 2));
                        AdError2 error = AdError2.withMessage("Can't find reserved GAMAd by NetworkAdUnit");
                        AppServiceHolder.applyAndNotify((ShowCallbackHolder) this.pendingAd, null, error);
                        return;
                    } else if (reservedAd instanceof GamInterstitialAd) {
                        // The ad keeps the holder only through a weak reference, so pendingAd is
                        // this adapter's strong reference to it.
                        reservedAd.listenerRef = new WeakReference<>((ShowCallbackHolder) this.pendingAd);
                        // Kept so render can check its status and show it, and so release and
                        // destroyAd can reach it.
                        this.loadedAd = (GamInterstitialAd) reservedAd;
                        ((AdProcessCallback) ((BidMachineVideoPlayer) callback).target).processLoadSuccess();
                        return;
                    } else {
                        // A registry entry of the wrong class fails the load, and that entry is
                        // passed along with the error.
                        AdError2 error2 = AdError2.withMessage("InternalGAM object has an incompatible ad type");
                        AppServiceHolder.applyAndNotify((ShowCallbackHolder) this.pendingAd, reservedAd, error2);
                        return;
                    }
                }
            // Same steps as case 0, except that the registry entry must be a GamRewardedAd and the
            // logged miss event carries 1 instead of 2.
            case 1:
                AdAdapterListener callback2 = (AdAdapterListener) adClickHandler2;
                ContentScope networkMediationParams2 = (ContentScope) contentBase;
                String requiredAdUnit2 = resourceParams.getString("ad_unit_id");
                String impDepth2 = resourceParams.getString("score");
                String price2 = resourceParams.getString("price");
                if (TextUtils.isEmpty(requiredAdUnit2)) {
                    AdError2 missingParam4 = AdError2.missingParam("ad_unit_id");
                    ((PlayerBase) callback2).onAdLoadFailed(missingParam4);
                    return;
                } else if (TextUtils.isEmpty(impDepth2)) {
                    AdError2 missingParam5 = AdError2.missingParam("score");
                    ((PlayerBase) callback2).onAdLoadFailed(missingParam5);
                    return;
                } else if (TextUtils.isEmpty(price2)) {
                    AdError2 missingParam6 = AdError2.missingParam("price");
                    ((PlayerBase) callback2).onAdLoadFailed(missingParam6);
                    return;
                } else {
                    this.pendingAd = new ShowCallbackHolder(callback2, this);
                    AppServiceHolder appServiceHolder2 = (AppServiceHolder) this.host;
                    ReservedAd reservedAd2 = ((ReservedAdRegistry) appServiceHolder2.holder).findReserved(networkAdUnit);
                    if (reservedAd2 == null) {
                        Logs.logEventFor((LabeledObject) appServiceHolder2.owner, new NetworkUnitEvent(networkAdUnit, 1));
                        AdError2 error3 = AdError2.withMessage("Can't find reserved GAMAd by NetworkAdUnit");
                        AppServiceHolder.applyAndNotify((ShowCallbackHolder) this.pendingAd, null, error3);
                        return;
                    } else if (reservedAd2 instanceof GamRewardedAd) {
                        reservedAd2.listenerRef = new WeakReference<>((ShowCallbackHolder) this.pendingAd);
                        this.loadedAd = (GamRewardedAd) reservedAd2;
                        ((AdProcessCallback) ((BidMachineVideoPlayer) callback2).target).processLoadSuccess();
                        return;
                    } else {
                        AdError2 error4 = AdError2.withMessage("InternalGAM object has an incompatible ad type");
                        AppServiceHolder.applyAndNotify((ShowCallbackHolder) this.pendingAd, reservedAd2, error4);
                        return;
                    }
                }
            // Markup path: every argument is null-checked first, so a null one throws before any
            // parameter is read.
            default:
                AdAdapterListener callback3 = (AdAdapterListener) adClickHandler2;
                ContentScope networkMediationParams3 = (ContentScope) contentBase;
                Intrinsics.checkNotNullParameter(contextProvider, "contextProvider");
                Intrinsics.checkNotNullParameter(callback3, "callback");
                Intrinsics.checkNotNullParameter(networkMediationParams3, "requestParams");
                Intrinsics.checkNotNullParameter(resourceParams, "unifiedMediationParams");
                Intrinsics.checkNotNullParameter(networkAdUnit, "networkAdUnit");
                MediationRequest mediationRequest = new MediationRequest(resourceParams);
                // MediationRequest parses the parameters and validate is given the callback; when
                // it returns false, this method returns without any further call.
                if (mediationRequest.validate(callback3)) {
                    String str = mediationRequest.creativeAdm;
                    // A request that passed validation but carries no creative markup throws
                    // IllegalStateException instead of reporting through the callback.
                    if (str != null) {
                        Context applicationContext = contextProvider.getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(applicationContext, "contextProvider.getApplicationContext()");
                        // MRAID markup is wrapped before use, and the wrapper is kept in loadedAd,
                        // which is how release later tells this case apart.
                        if (mediationRequest.isMraid) {
                            this.loadedAd = new MraidWrapper(false);
                            str = ((MraidWrapper) this.loadedAd).wrap(str);
                            Intrinsics.checkNotNullExpressionValue(str, "{\n            val mraidO\u2026ms.creativeAdm)\n        }");
                        }
                        // The rest of the load runs on the main thread with the application
                        // context, the callback and the markup, wrapped or not.
                        MainThreadExecutors.post(new DispatchRunnable17(this, mediationRequest, applicationContext, callback3, str, 6));
                        return;
                    }
                    throw new IllegalStateException("Required value was null.");
                }
                return;
        }
    }

    /**
     * Drops this adapter's references. A second call does nothing, because each path checks for
     * null and clears what it released.
     */
    @Override
    public final void release() {
        switch (this.branch) {
            case 0:
                this.pendingAd = null;
                ReservedAd reservedAd = (GamInterstitialAd) this.loadedAd;
                if (reservedAd != null) {
                    // The flag is true only when the status is non-zero and its classify value is
                    // at least 4; a status of 0 passes false without calling classify.
                    reservedAd.release(reservedAd.status != 0 ? StringUtils.classify(reservedAd.status) >= 4 : false);
                    this.loadedAd = null;
                    return;
                }
                return;
            case 1:
                this.pendingAd = null;
                ReservedAd reservedAd2 = (GamRewardedAd) this.loadedAd;
                if (reservedAd2 != null) {
                    reservedAd2.release(reservedAd2.status != 0 ? StringUtils.classify(reservedAd2.status) >= 4 : false);
                    this.loadedAd = null;
                    return;
                }
                return;
            // Markup path: a present MraidWrapper is cleaned up asynchronously; otherwise the ks8
            // held in pendingAd is destroyed.
            default:
                MraidWrapper mraidWrapper = (MraidWrapper) this.loadedAd;
                if (mraidWrapper != null) {
                    PaywallListener paywallListener = new PaywallListener(this, 24);
                    int apiLevel = PlatformInfo.apiLevel;
                    // Looper.myLooper is null on threads without a looper, so the handler falls
                    // back to the main looper instead of failing to construct.
                    Handler handler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
                    // The cleanup runs on AdExecutor with the wrapper, a PaywallListener for this
                    // adapter and that handler; loadedAd is cleared without waiting for it.
                    AdExecutor.execute(new DispatchRunnable11(mraidWrapper, paywallListener, handler, false, 29));
                    this.loadedAd = null;
                } else {
                    // A failure in destroy is logged rather than thrown, and pendingAd is cleared
                    // either way.
                    try {
                        ks8 mraidInterstitial = (ks8) this.pendingAd;
                        if (mraidInterstitial != null) {
                            mraidInterstitial.destroy();
                        }
                    } catch (Throwable error) {
                        Logs.logError(error);
                    }
                    this.pendingAd = null;
                }
                return;
        }
    }

    /**
     * Disposes the reserved ad in branches 0 and 1 without clearing loadedAd or pendingAd, which
     * only release does; the markup branch does nothing here.
     */
    @Override
    public void destroyAd() {
        switch (this.branch) {
            case 0:
                ReservedAd reservedAd = (GamInterstitialAd) this.loadedAd;
                if (reservedAd != null) {
                    reservedAd.dispose();
                    return;
                }
                return;
            case 1:
                ReservedAd reservedAd2 = (GamRewardedAd) this.loadedAd;
                if (reservedAd2 != null) {
                    reservedAd2.dispose();
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Every refusal goes to processShowFail on the callback's target, and the first failing check
     * decides the message.
     */
    @Override
    public final void render(ContextProvider contextProvider, AdAdapterListener callback, RendererConfiguration rendererConfiguration) {
        switch (this.branch) {
            // Checks run in this order: activity, loaded ad, status 6, any status other than 3,
            // then the holder. An ad with status 6 therefore fails as expired rather than not
            // loaded, although 6 is also not 3.
            case 0:
                Activity activity = contextProvider.getActivity();
                if (activity == null) {
                    AdError2 error = AdError2.withMessage("Activity is null");
                    ((AdProcessCallback) ((PlayerBase) callback).target).processShowFail(error);
                    return;
                } else if (this.loadedAd == null) {
                    AdError2 error2 = AdError2.withMessage("InternalGAM interstitial object is null");
                    ((AdProcessCallback) ((PlayerBase) callback).target).processShowFail(error2);
                    return;
                } else if (((GamInterstitialAd) this.loadedAd).status == 6) {
                    AdError2 error3 = AdError2.withMessage("InternalGAM interstitial object is expired");
                    ((AdProcessCallback) ((PlayerBase) callback).target).processShowFail(error3);
                    return;
                } else if (((GamInterstitialAd) this.loadedAd).status != 3) {
                    AdError2 error4 = AdError2.withMessage("InternalGAM interstitial object not loaded");
                    ((AdProcessCallback) ((PlayerBase) callback).target).processShowFail(error4);
                    return;
                } else if (this.pendingAd == null) {
                    AdError2 error5 = AdError2.withMessage("InternalGAM interstitial listener is null");
                    ((AdProcessCallback) ((PlayerBase) callback).target).processShowFail(error5);
                    return;
                } else {
                    GamInterstitialAd gamInterstitialAd = (GamInterstitialAd) this.loadedAd;
                    ShowCallbackHolder value = (ShowCallbackHolder) this.pendingAd;
                    gamInterstitialAd.getClass();
                    // The show itself runs on AdExecutor with the ad, the current activity and the
                    // same holder that loadAd attached to the ad.
                    AdExecutor.execute(new DispatchRunnable15(0, gamInterstitialAd, activity, value));
                    return;
                }
            case 1:
                Activity activity2 = contextProvider.getActivity();
                if (activity2 == null) {
                    AdError2 error6 = AdError2.withMessage("Activity is null");
                    ((AdProcessCallback) ((PlayerBase) callback).target).processShowFail(error6);
                    return;
                } else if (this.loadedAd == null) {
                    AdError2 error7 = AdError2.withMessage("InternalGAM rewarded object is null");
                    ((AdProcessCallback) ((PlayerBase) callback).target).processShowFail(error7);
                    return;
                } else if (((GamRewardedAd) this.loadedAd).status == 6) {
                    AdError2 error8 = AdError2.withMessage("InternalGAM rewarded object is expired");
                    ((AdProcessCallback) ((PlayerBase) callback).target).processShowFail(error8);
                    return;
                } else if (((GamRewardedAd) this.loadedAd).status != 3) {
                    AdError2 error9 = AdError2.withMessage("InternalGAM rewarded object not loaded");
                    ((AdProcessCallback) ((PlayerBase) callback).target).processShowFail(error9);
                    return;
                } else if (this.pendingAd == null) {
                    AdError2 error10 = AdError2.withMessage("InternalGAM rewarded listener is null");
                    ((AdProcessCallback) ((PlayerBase) callback).target).processShowFail(error10);
                    return;
                } else {
                    GamRewardedAd gamRewardedAd = (GamRewardedAd) this.loadedAd;
                    ShowCallbackHolder value2 = (ShowCallbackHolder) this.pendingAd;
                    gamRewardedAd.getClass();
                    AdExecutor.execute(new DispatchRunnable15(0, gamRewardedAd, activity2, value2));
                    return;
                }
            // Markup path: the ks8 in pendingAd must exist, be ready with content, and not have
            // been shown before.
            default:
                Intrinsics.checkNotNullParameter(callback, "callback");
                ks8 mraidInterstitial = (ks8) this.pendingAd;
                if (mraidInterstitial == null) {
                    AdError2 error11 = AdError2.withMessage("MRAID fullscreen object is null");
                    ((AdProcessCallback) ((PlayerBase) callback).target).processShowFail(error11);
                    return;
                } else if (!mraidInterstitial.ready || mraidInterstitial.content == null) {
                    AdError2 error12 = AdError2.withMessage("MRAID fullscreen object is not ready");
                    ((AdProcessCallback) ((PlayerBase) callback).target).processShowFail(error12);
                    return;
                } else if (mraidInterstitial.shown.get()) {
                    AdError2 error13 = AdError2.withMessage("MRAID fullscreen object is already was shown");
                    ((AdProcessCallback) ((PlayerBase) callback).target).processShowFail(error13);
                    return;
                } else {
                    Context context = contextProvider.getContext();
                    AdType type = (AdType) this.host;
                    SparseArray activeInterstitials = MraidActivity.e;
                    int id = mraidInterstitial.id;
                    // A missing context is reported only through the ks8's notifyError, not
                    // through the callback.
                    if (context == null) {
                        Object[] formatArgs = new Object[0];
                        TaggedLog.error("MraidActivity", new FormattedMessage(formatArgs, 1, "Context is null during showing MraidActivity"));
                        mraidInterstitial.notifyError(new ErrorResult(2, "Context is null during showing MraidActivity", 0));
                        return;
                    }
                    try {
                        // The ks8 is put in MraidActivity's shared array under its id before the
                        // launch, and the intent carries that id plus the host as the AdType.
                        MraidActivity.e.put(id, mraidInterstitial);
                        Intent intent = ArraySearch.createIntent(context, MraidActivity.class);
                        intent.putExtra("InterstitialId", id);
                        intent.putExtra("InterstitialType", type);
                        context.startActivity(intent);
                        return;
                    } catch (Throwable error14) {
                        TaggedLog.error("MraidActivity", new ErrorMessageProvider(1, error14));
                        mraidInterstitial.notifyError(ErrorResult.withCause("Exception during showing MraidActivity", error14));
                        // Removing the entry after a failed launch keeps the shared array from
                        // holding an object for an activity that never started.
                        MraidActivity.e.remove(id);
                        return;
                    }
                }
        }
    }
}
