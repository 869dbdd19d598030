/*
 * Shows a fullscreen ad that was reserved earlier in the parent AdRegistry. loadAd looks up the
 * reserved ad by NetworkAdUnit and checks its class against adType. It then stores the ad in
 * internalAd, links a listener to it and reports load success or failure through the contract's
 * callback. render checks the activity, the ad's presence, expiry and loaded state before handing
 * the show to AdExecutor. onPause drops the listener and destroys the ad, so loadAd must come
 * before render, and a render after onPause fails with "Fullscreen object is null".
 */
package unnamed;

import android.app.Activity;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.ContextProvider;
import io.bidmachine.NetworkAdUnit;
import io.bidmachine.RendererConfiguration;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class FullscreenAdWrapper extends AdRendererBase {

    /**
     * 0 makes loadAd accept only a BidRequestBase and log event code 4 on a miss; any other value
     * accepts only an AdUnitAdapter and logs code 6.
     */
    public final int adType;

    public final AdRegistryBase parent;

    public AdShowBase<?, ?> internalAd;

    /**
     * Set on every loadAd, even one that fails, and cleared by onPause.
     */
    public AdShowParams listener;

    public FullscreenAdWrapper(AdRegistry adRegistry, int i) {
        super();
        this.adType = i;
        this.parent = adRegistry;
    }

    @Override
    public final Map getExtras() {
        // internalAd is null before a successful load and after onPause, so no extras are returned
        // then.
        AdResult adResult = this.internalAd;
        if (adResult != null) {
            return adResult.extras;
        }
        return null;
    }

    @Override
    public final void loadAd(ContextProvider contextProvider, AdClickHandler2 adClickHandler2, ContentBase contentBase, ResourceParams resourceParams, NetworkAdUnit networkAdUnit) {
        switch (this.adType) {
            case 0:
                AdViewContract<?, ?> adViewContract = (AdViewContract) adClickHandler2;
                ContentScope contentScope = (ContentScope) contentBase;
                // The listener is created and stored before the lookup, so a failed load still
                // leaves one set.
                AdShowParams adShowParams = new AdShowParams(adViewContract, this);
                this.listener = adShowParams;
                AdRegistry adRegistry = (AdRegistry) this.parent;
                // A null result means no ad was reserved for this network unit.
                AdResult findAd = adRegistry.reservedAds.find(networkAdUnit);
                if (findAd == null) {
                    Logs.logEventFor(adRegistry.owner, new NetworkUnitEvent(networkAdUnit, 4));
                    AdRegistry.reportFailure(adShowParams, null, AdError2.of("Can't find reserved InternalAd by NetworkAdUnit"));
                    return;
                }
                if (findAd instanceof BidRequestBase) {
                    // The ad holds the listener only weakly; the listener field of this wrapper is
                    // what keeps it reachable.
                    findAd.listenerRef = new WeakReference(adShowParams);
                    this.internalAd = (BidRequestBase) findAd;
                    ((AdProcessCallback) ((BidMachineVideoPlayer) adViewContract).callback).processLoadSuccess();
                    return;
                }
                // An ad was found but its class doesn't match adType; the failure is reported
                // together with that ad.
                AdRegistry.reportFailure(adShowParams, findAd, AdError2.of("InternalAd object has an incompatible ad type"));
                return;
            default:
                AdViewContract<?, ?> adViewContract2 = (AdViewContract) adClickHandler2;
                ContentScope contentScope2 = (ContentScope) contentBase;
                AdShowParams adShowParams2 = new AdShowParams(adViewContract2, this);
                this.listener = adShowParams2;
                AdRegistry adRegistry2 = (AdRegistry) this.parent;
                AdResult findAd2 = adRegistry2.reservedAds.find(networkAdUnit);
                if (findAd2 == null) {
                    Logs.logEventFor(adRegistry2.owner, new NetworkUnitEvent(networkAdUnit, 6));
                    AdRegistry.reportFailure(adShowParams2, null, AdError2.of("Can't find reserved InternalAd by NetworkAdUnit"));
                    return;
                }
                if (findAd2 instanceof AdUnitAdapter) {
                    findAd2.listenerRef = new WeakReference(adShowParams2);
                    this.internalAd = (AdUnitAdapter) findAd2;
                    ((AdProcessCallback) ((BidMachineVideoPlayer) adViewContract2).callback).processLoadSuccess();
                    return;
                }
                AdRegistry.reportFailure(adShowParams2, findAd2, AdError2.of("InternalAd object has an incompatible ad type"));
                return;
        }
    }

    @Override
    public final void onPause() {
        switch (this.adType) {
            case 0:
                this.listener = null;
                AdShowBase<?, ?> adShowBase = this.internalAd;
                if (adShowBase != null) {
                    // The destroy flag is true only when state is nonzero and
                    // Priority.ordinal(state) is at least 4.
                    adShowBase.destroy(adShowBase.state != 0 && Priority.ordinal(adShowBase.state) >= 4);
                    // Cleared so that a later render fails and getExtras returns null.
                    this.internalAd = null;
                    return;
                }
                return;
            default:
                this.listener = null;
                AdShowBase<?, ?> adShowBase2 = this.internalAd;
                if (adShowBase2 != null) {
                    adShowBase2.destroy(adShowBase2.state != 0 && Priority.ordinal(adShowBase2.state) >= 4);
                    this.internalAd = null;
                    return;
                }
                return;
        }
    }

    @Override
    public final void onResume() {
        AdShowBase<?, ?> adShowBase = this.internalAd;
        if (adShowBase != null) {
            adShowBase.resume();
        }
    }

    @Override
    public final void render(ContextProvider contextProvider, AdViewContract adViewContract, RendererConfiguration rendererConfiguration) {
        Activity activity = contextProvider.getActivity();
        if (activity == null) {
            // Each failed check reports through processShowFail and returns without showing
            // anything.
            AdError2 adError = AdError2.of("Activity is null");
            ((AdProcessCallback) ((AdCallbackHolder) adViewContract).callback).processShowFail(adError);
            return;
        }
        AdShowBase<?, ?> adShowBase = this.internalAd;
        if (adShowBase == null) {
            AdError2 adError2 = AdError2.of("Fullscreen object is null");
            ((AdProcessCallback) ((AdCallbackHolder) adViewContract).callback).processShowFail(adError2);
            return;
        }
        // An expired object (state 6) is reported before the loaded check, and only state 3 goes
        // on to be shown.
        if (adShowBase.state == 6) {
            AdError2 adError3 = AdError2.of("Fullscreen object is expired");
            ((AdProcessCallback) ((AdCallbackHolder) adViewContract).callback).processShowFail(adError3);
        } else if (this.internalAd.state != 3) {
            AdError2 adError4 = AdError2.of("Fullscreen object not loaded");
            ((AdProcessCallback) ((AdCallbackHolder) adViewContract).callback).processShowFail(adError4);
        } else {
            switch (this.adType) {
                case 0:
                    break;
                default:
                    break;
            }
            AdShowParams adShowParams = this.listener;
            if (adShowParams == null) {
                AdError2 adError5 = AdError2.of("Fullscreen listener is null");
                ((AdProcessCallback) ((AdCallbackHolder) adViewContract).callback).processShowFail(adError5);
                return;
            }
            AdShowBase<?, ?> adShowBase2 = this.internalAd;
            // The show runs later through AdExecutor as an ActionRunnable4 with code 28, carrying
            // the ad, activity and listener, not inline in render.
            AdExecutor.execute(new ActionRunnable4(28, adShowBase2, activity, adShowParams));
        }
    }
}
