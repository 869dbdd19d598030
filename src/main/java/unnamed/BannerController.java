/*
 * Drives one banner ad inside a BannerView through a state machine held in state. A width report
 * starts a load, and the load and render callbacks either add a new NativeAdView2 slot or clear
 * the banner and send a reason event; later resizes hide, reveal or schedule a delayed retry. Each
 * slot is a LoadingController that bundles the click handler (primary), impression tracker
 * (secondary) and view (tertiary), and activeSlot is the one on screen. The requestId counter is
 * bumped for each new load and on release, which lets the static callbacks drop results from
 * earlier requests.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.internal.Intrinsics;

public final class BannerController {
    /**
     * States in which onLayout first calls release, so a banner that is loading, showing,
     * refreshing or resizing is detached before reuse is tried.
     */
    public static final Set activeStates = ArraysKt.toSet(new BannerState[]{
            BannerState.WAIT_LAYOUT,
            BannerState.LOADING,
            BannerState.SHOWING,
            BannerState.REFRESHING,
            BannerState.RESIZE_PENDING,
            BannerState.RESIZING
    });

    /**
     * Posted with a delay by scheduleLayout and removed by clearBanner, release and a successful
     * resize, so at most one retry is queued at a time.
     */
    public final BannerTask retryRunnable;
    public final BannerView container;
    public String adUnitId;
    /**
     * Generation counter: onResize bumps it for each new load and release bumps it on detach.
     * Callbacks carry the value they started with and return early once it no longer matches.
     */
    public int requestId;

    /**
     * Latest available width in dp, computed as (pixels + 0.5) / density. It is null until a width
     * is reported, and canDisplay and fitsWidth accept a null width as fitting.
     */
    public Double pendingWidth;
    /**
     * Width at which the current banner was last accepted; onResize skips work when a new width is
     * within 0.5 of it.
     */
    public Double shownWidth;
    public Double renderWidth;
    public BannerState state;
    /**
     * When true, sendEvent posts events to the main handler instead of running them, and
     * clearBanner and revealPending skip requestLayout.
     */
    public boolean deferred;

    public ValueAnimator fadeAnimator;
    public long fadeDuration;
    /**
     * Outgoing slot while a crossfade runs; cancelFade removes its view and clears this field.
     */
    public LoadingController fadingSlot;

    /**
     * Its primary is a Function0 that yields the current BannerTracker.
     */
    public final MultiPurposeHolder trackerProvider;

    public volatile BannerTracker tracker;
    public LoadingController activeSlot;

    /**
     * Set by hide when it makes the view invisible and has already called invokeApi; clearBanner,
     * release and showBanner check it so invokeApi is not called again for a hidden slot.
     */
    public boolean hidden;
    /**
     * Set by release from the SDK's elapsedRealtime when a slot is detached; tryReuse measures the
     * gap from it, and showBanner and clearBanner reset it.
     */
    public Long lastShownTime;
    public ImageOptions imageOptions;
    public boolean paused;

    public BannerController(BannerView container) {
        this.container = container;
        trackerProvider = new MultiPurposeHolder(new DispatchingLambda(this, 4), ConstantProvider.FOREGROUND_ACTIVITY);
        // A new controller has no slot and no ad unit, so it starts out IDLE.
        state = BannerState.IDLE;
        retryRunnable = new BannerTask(this);
    }

    /**
     * Runs when the given click handler's view reports a layout change. It acts only when that
     * handler owns the active slot, the banner is SHOWING and the view does not report that it
     * fits.
     */
    public static final void checkResize(
            final BannerController vi,
            final AdClickHandler ms
    ) {
        BannerView view = vi.container;

        LoadingController activeSlot = vi.activeSlot;
        if ((activeSlot != null ? (AdClickHandler) activeSlot.primary : null) != ms || vi.state != BannerState.SHOWING) {
            return;
        }
        NativeAdView2 nativeAdView2 = (NativeAdView2) activeSlot.tertiary;
        if (nativeAdView2.getFits()) {
            return;
        }

        // Converts the container's inner width from pixels to dp; for example, 720 px at density
        // 2.0 gives (720 + 0.5) / 2.0 = 360.25. A width of zero or less means layout has not
        // happened yet.
        int available = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
        if (available <= 0) {
            return;
        }
        int b = NativeAdView2.MEASURE_UNSPECIFIED;
        double w = (available + 0.5) / view.getResources().getDisplayMetrics().density;
        if (vi.fitsWidth(Double.valueOf(w))) {
            return;
        }
        // The width is too narrow for the ad's minimum, so the width is stored, the slot is hidden
        // without being removed, and a layout retry runs after the delay.
        vi.pendingWidth = Double.valueOf(w);
        vi.hide();
        vi.state = BannerState.RESIZE_PENDING;
        vi.scheduleLayout();
    }

    /**
     * Handles the render outcome for slot ms and request i. Stale results are dropped, and
     * anything else is either shown or passed to onRenderFinished as a failure.
     */
    public static final void onRenderResult(
            final BannerController vi,
            final CoreApi api,
            final LoadingController ms,
            int i,
            boolean z,
            AdPayload ab
    ) {
        if (i != vi.requestId || vi.activeSlot != ms) {
            return;
        }
        AppInitializer helper = AppInitializer.INSTANCE;
        BeaconSdk client = AppInitializer.client;
        // The SDK client counts as absent when it is null or the state is DISABLED; the same check
        // recurs throughout the class.
        if (client == null || AppInitializer.getState() == LogLevel.DISABLED) {
            client = null;
        }
        if (client == null) {
            vi.failWith("sdk_disabled");
            return;
        }
        // A null payload passes z2 = true, so onRenderFinished may give up on the whole banner
        // when z is set.
        if (ab == null) {
            vi.onRenderFinished(ms, z, true, "render_failed");
            return;
        }

        AdModel model = ActivityUtils.toModel(ab);

        // Content that cannot be displayed is handed back through select and reported with z2 =
        // false, so it never triggers the fallback.
        if (!vi.canDisplay(model)) {
            ((CoreApiFacade) api).select(ab.metadata);

            vi.onRenderFinished(ms, z, false, "render_failed");
            return;
        }

        vi.showBanner(api, client, ab, model);
    }

    /**
     * Handles a load result for request i; it is ignored unless ms is still the active slot's
     * handler.
     */
    public static final void onLoadResult(
            final BannerController vi,
            final CoreApi api,
            final AdClickHandler ms,
            int i,
            boolean z,
            LoadResult result
    ) {
        LoadingController activeSlot = vi.activeSlot;
        if (i != vi.requestId || (activeSlot != null ? (AdClickHandler) activeSlot.primary : null) != ms) {
            return;
        }
        // DefaultHolder.INSTANCE means there is no new content, so the current slot is finished as
        // it is, with no reason to track.
        boolean isDefault = Intrinsics.areEqual(result, DefaultHolder.INSTANCE);
        LoadingController ms2 = activeSlot;
        if (isDefault) {
            vi.onRenderFinished(activeSlot, z, true, null);
            return;
        }
        if (result instanceof LoadFailure) {
            // When z is set and the handler never started, the old payload's metadata goes to
            // select before the banner is cleared.
            if (z && !ms.started) {
                ((CoreApiFacade) api).select(((AdPayload) ms.holder).metadata);
            }
            DetailedReason detail = ((LoadFailure) result).reason;
            String str = detail.reason;
            String str2 = detail.reasonDetail;
            vi.clearBanner();
            vi.sendEvent(str, str2);
            return;
        }
        if (result instanceof LoadSuccess) {
            // The content is prepared first, and the AdRequestListener in mode 0 receives the
            // render outcome with the same request id, slot and flag.
            TutorUiSdkCases.prepareRender(((LoadSuccess) result).content, new AdRequestListener(vi, api, ms2, i, z, 0));
            return;
        }
    }

    /**
     * Decides whether a fresh payload may be shown. It checks, in this order: SDK enabled, core
     * not shut down, container attached to a window, no rejection from the payload check, then the
     * width fit.
     */
    public static final void onRenderAttempt(BannerController vi, CoreApi api, AdPayload ab) {
        RenderVerdict rejected = RenderVerdict.REJECTED;
        RenderVerdict accepted = RenderVerdict.ACCEPTED;
        AppInitializer helper = AppInitializer.INSTANCE;
        BeaconSdk client = AppInitializer.client;
        String skipReason = null;
        if (client == null || AppInitializer.getState() == LogLevel.DISABLED) {
            client = null;
        }
        if (client == null) {
            vi.failWith("sdk_disabled");
            return;
        }
        AdModel model = ActivityUtils.toModel(ab);
        CoreApiFacade facade = (CoreApiFacade) api;
        boolean shutDown = ((AtomicBoolean) facade.core.lifecycle.shutDown).get();
        boolean attachedToWindow = vi.container.isAttachedToWindow();
        // Both checks are deferred and run only when there is no skip reason, so a shut-down core
        // or a detached container never evaluates them.
        kotlin.jvm.functions.Function0 reasonCheck = new PayloadCheck(api, ab, 0);
        kotlin.jvm.functions.Function0 fitCheck = new IndexedFunction(3, vi, model);
        if (shutDown) {
            skipReason = "sdk_disabled";
        } else if (!attachedToWindow) {
            skipReason = "activity_unavailable";
        }
        RenderDecision decision;
        if (skipReason != null) {
            decision = new RenderSkipped(skipReason);
        } else {
            DetailedReason rejection = (DetailedReason) reasonCheck.invoke();
            if (rejection != null) {
                decision = new RenderDenied(rejection);
            } else if ((Boolean) fitCheck.invoke()) {
                decision = accepted;
            } else {
                decision = rejected;
            }
        }
        if (decision.equals(accepted)) {
            vi.showBanner(api, client, ab, model);
            return;
        }
        if (decision instanceof RenderDenied) {
            RequestMetadata metadata = ab.metadata;
            RenderDenied denied = (RenderDenied) decision;
            DetailedReason deniedReason = denied.reason;
            // Errors from the rejection call are reported to core and not rethrown, so the banner
            // is still cleared and the reason still sent.
            IndexedCall call = new IndexedCall(2, facade, metadata, deniedReason);
            try {
                call.invoke();
            } catch (Throwable e) {
                facade.core.reportError("core api", e);
            }
            DetailedReason detail = denied.reason;
            String reason = detail.reason;
            String reasonDetail = detail.reasonDetail;
            vi.clearBanner();
            vi.sendEvent(reason, reasonDetail);
            return;
        }
        // A valid payload that fails the width check is handed back through select and treated as
        // a render failure.
        if (decision.equals(rejected)) {
            facade.select(ab.metadata);
            vi.failWith("render_failed");
            return;
        }
        if (decision instanceof RenderSkipped) {
            RenderSkipped skipped = (RenderSkipped) decision;
            // The skip reason is logged and then used as the failure event.
            client.log("banner: kh\u00f4ng hi\u1ec7n (" + skipped.reason + ")");
            vi.failWith(skipped.reason);
        }
    }

    /**
     * Removes the active slot and moves to COLLAPSED. Any pending retry and fade are cancelled
     * first so neither touches the view after it is gone.
     */
    public final void clearBanner() {
        // Computed before state changes: a layout pass is requested only when leaving a
        // non-collapsed state outside deferred mode.
        boolean d = this.state != BannerState.COLLAPSED && !this.deferred;
        MainThreadHandler.getHandler().removeCallbacks(this.retryRunnable);
        this.cancelFade(false);
        LoadingController activeSlot = this.activeSlot;
        if (activeSlot != null) {
            ((ImpressionTracker) activeSlot.secondary).stop();
            if (!this.hidden) {
                ((AdClickHandler) activeSlot.primary).invokeApi();
            }
            this.container.removeView((NativeAdView2) activeSlot.tertiary);
        }
        this.activeSlot = null;
        this.hidden = false;
        this.lastShownTime = null;
        this.state = BannerState.COLLAPSED;
        if (d) {
            this.container.requestLayout();
        }
    }

    public final void failWith(String str) {
        this.clearBanner();
        this.trackEvent(str);
    }

    /**
     * Tests a width against the active slot's model. It returns false when there is no slot or
     * model, and returns true when the width is null.
     */
    public final boolean fitsWidth(Double d) {
        Double _d;
        LoadingController activeSlot = this.activeSlot;
        if (activeSlot == null) {
            return false;
        }
        NativeAdView2 nativeAdView2 = (NativeAdView2) activeSlot.tertiary;
        AdModel model = nativeAdView2.getModel();
        if (model == null) {
            return false;
        }
        String lang = model.languageTag;
        boolean hasBanner = model.hasBanner();
        if (d == null) {
            return true;
        }
        AdConfig2 adConfig2 = ((Map<String, AdConfig2>) AdConfigs.adSizes).get(lang);
        if (adConfig2 == null) {
            _d = null;
        } else {
            // The minimum is 0.875 of the configured width for the model's language, and at least
            // 280 for non-banner models. A configured 320 gives 280 either way; 360 gives 315, so
            // a width of 300 fails. A language missing from adSizes never fits.
            double d2 = 0.875d * adConfig2.width;
            _d = Double.valueOf(hasBanner ? d2 : Math.max(280.0d, d2));
        }
        if (_d == null) {
            return false;
        }
        return d >= _d;
    }

    /**
     * Known reason strings are expanded to their DetailedReason. An unknown string, or a known
     * reason with no detail, falls back to the raw string.
     */
    public final void trackEvent(String str) {
        DetailedReason reason;
        if (RejectionReasons.knownReasons.contains(str)) {
            reason = RejectionReasons.reasonFor(str);
        } else {
            reason = null;
        }
        this.sendEvent(
                reason != null ? reason.reason : str,
                reason != null && reason.reasonDetail != null ? reason.reasonDetail : str
        );
    }

    public final void sendEvent(String str, String str2) {
        // An unset ad unit is sent as an empty string.
        BannerEvent event = new BannerEvent(this.adUnitId != null ? this.adUnitId : "", str, str2, 0);
        if (this.deferred) {
            MainThreadHandler.getHandler().post(new BannerTask(this, event));
            return;
        }
        BannerTracker currentTracker = (BannerTracker) ((kotlin.jvm.functions.Function0) trackerProvider.primary).invoke();
        new BannerTask(this, event).run();
    }

    /**
     * Listeners are removed before cancel so the animator's callbacks do not run. The outgoing
     * view is then removed and the active view's alpha restored to 1. When z is true and the slot
     * is visible, the tracker is updated too.
     */
    public final void cancelFade(boolean z) {
        ValueAnimator valueAnimator = this.fadeAnimator;
        if (valueAnimator == null) {
            return;
        }
        this.fadeAnimator = null;
        valueAnimator.removeAllListeners();
        valueAnimator.cancel();
        LoadingController ms = this.fadingSlot;
        if (ms != null) {
            NativeAdView2 nativeAdView2 = (NativeAdView2) ms.tertiary;
            BannerView view = this.container;
            view.removeView(nativeAdView2);
        }

        this.fadingSlot = null;

        LoadingController slot = this.activeSlot;
        NativeAdView2 nativeAdView2 = slot != null ? (NativeAdView2) slot.tertiary : null;
        if (nativeAdView2 != null) {
            nativeAdView2.setContentAlpha(1.0f);
        }

        if (!z || this.hidden) {
            return;
        }
        LoadingController slot2 = this.activeSlot;
        if (slot2 != null) {
            ((ImpressionTracker) slot2.secondary).update();
        }
    }

    /**
     * Banner models need a non-blank label and others a non-blank subtitle. The same threshold as
     * fitsWidth then applies to pendingWidth, using the given model instead of the active slot's.
     */
    public final boolean canDisplay(AdModel model) {
        Double _d;
        if (model.hasBanner()) {
            String str3 = model.label;
            if (str3 == null || StringsKt.isBlank(str3)) {
                return false;
            }
        } else {
            String str4 = model.subtitle;
            if (str4 == null || StringsKt.isBlank(str4)) {
                return false;
            }
        }

        String lang = model.languageTag;
        boolean hasBanner = model.hasBanner();
        Double d = this.pendingWidth;
        if (d == null) {
            return true;
        }

        AdConfig2 adConfig2 = ((Map<String, AdConfig2>) AdConfigs.adSizes).get(lang);
        if (adConfig2 == null) {
            _d = null;
        } else {
            double d2 = 0.875d * adConfig2.width;
            _d = Double.valueOf(hasBanner ? d2 : Math.max(280.0d, d2));
        }
        if (_d == null) {
            return false;
        }
        return d >= _d;
    }

    /**
     * A handler that never started has its metadata passed to select when the SDK is available;
     * the banner then fails with str.
     */
    public final void showFallback(LoadingController ms, String str) {
        if (!((AdClickHandler) ms.primary).started) {
            AppInitializer helper = AppInitializer.INSTANCE;
            BeaconSdk client = AppInitializer.client;
            CoreApi api = null;
            if (client != null && AppInitializer.getState() != LogLevel.DISABLED) {
                api = (CoreApi) client.coreApi.getValue();
            }
            if (api != null) {
                ((CoreApiFacade) api).select(((AdPayload) ((AdClickHandler) ms.primary).holder).metadata);
            }
        }
        this.failWith(str);
    }

    /**
     * Finishes a render for slot ms, where z2 marks content that failed outright. Fit is judged on
     * the active slot and pendingWidth, and a null pendingWidth always fits.
     */
    public final void onRenderFinished(
            LoadingController ms,
            boolean z,
            boolean z2,
            String str
    ) {
        Double d = this.pendingWidth;
        boolean fits = this.fitsWidth(d);
        BannerController vi = this;
        if (fits) {
            vi.revealPending();
            vi.shownWidth = vi.pendingWidth;
            vi.state = BannerState.SHOWING;
            ((ImpressionTracker) ms.secondary).restart();
            if (str != null) {
                vi.trackEvent(str);
            }
            return;
        } else if (z && z2) {
            vi.showFallback(ms, str != null ? str : "render_failed");
            return;
        }

        // Otherwise the slot stays hidden and a retry is scheduled; a reason is tracked here only
        // when z is false.
        if (!z && str != null) {
            vi.trackEvent(str);
        }

        vi.hide();
        vi.state = BannerState.RESIZE_PENDING;
        vi.scheduleLayout();
    }

    /**
     * On a layout pass, any in-flight or shown banner is detached. The previous slot is then
     * reused, or the state resets to WAIT_LAYOUT with both widths cleared so the next width report
     * starts afresh.
     */
    public final void onLayout() {
        try {
            if (activeStates.contains(this.state)) {
                this.release();
            }

            if (this.adUnitId == null) return;

            LoadingController ms = this.activeSlot;
            if (ms == null || !tryReuse(ms)) {
                clearBanner();
                this.state = BannerState.WAIT_LAYOUT;
                this.pendingWidth = null;
                this.shownWidth = null;
                this.container.requestLayout();
            } else {
                this.container.requestLayout();
            }
        } catch (Throwable e) {
            AppInitializer helper = AppInitializer.INSTANCE;
            BeaconSdk client = AppInitializer.client;
            BeaconSdk m = null;
            if (client != null && AppInitializer.getState() != LogLevel.DISABLED) {
                m = client;
            }
            if (m != null) {
                m.reportError("render.layout", e);
            }
            try {
                this.clearBanner();
                this.trackEvent("render_failed");
            } catch (Throwable e2) {
            }
        }
    }

    /**
     * Detaches without removing the view. Bumping requestId makes pending callbacks return early,
     * and the refresh clock is disabled. The recorded time lets tryReuse restore the slot later.
     */
    public final void release() {
        try {
            if (this.state == BannerState.RESIZING) {
                this.renderWidth = null;
            }
            this.requestId++;
            MainThreadHandler.getHandler().removeCallbacks(this.retryRunnable);
            LoadingController ms = this.activeSlot;
            if (ms != null) {
                ((ImpressionTracker) ms.secondary).stop();
            }
            this.cancelFade(false);
            LoadingController slot = this.activeSlot;
            boolean z = true;
            if (slot != null) {
                ((ImpressionTracker) slot.secondary).stop();
                ImpressionTracker impressionTracker = (ImpressionTracker) slot.secondary;
                impressionTracker.refreshClock.enabled = false;
                impressionTracker.update();
                if (!this.hidden) {
                    ((AdClickHandler) slot.primary).invokeApi();
                }

                AppInitializer helper = AppInitializer.INSTANCE;
                BeaconSdk client = AppInitializer.client;
                if (client == null || AppInitializer.getState() == LogLevel.DISABLED) {
                    client = null;
                }

                this.lastShownTime = client != null ? Long.valueOf(client.elapsedRealtime()) : null;
            }

            if (this.activeSlot == null) z = false;
            // DETACHED keeps the slot for reuse; IDLE means there is none.
            this.state = z ? BannerState.DETACHED : BannerState.IDLE;
        } catch (Throwable e) {
            AppInitializer helper2 = AppInitializer.INSTANCE;
            BeaconSdk client = AppInitializer.client;
            BeaconSdk sdk = null;
            if (client != null && AppInitializer.getState() != LogLevel.DISABLED) {
                sdk = client;
            }
            if (sdk != null) {
                sdk.reportError("render.layout", e);
            }
            try {
                this.clearBanner();
                this.trackEvent("render_failed");
            } catch (Throwable e2) {
            }
        }
    }

    /**
     * Stores the new width and then acts on the current state; origWidth keeps the earlier value
     * for the small-change check.
     */
    public final void onResize(double w) {
        Double origWidth = this.pendingWidth;
        this.pendingWidth = w;
        // dispatch on the ordinal of the current BannerState
        switch (this.state.ordinal()) {
            // Starts a new load: renderWidth is cleared, state becomes LOADING, and the
            // incremented requestId goes to the callback so older results are ignored. With no ad
            // unit nothing happens; with no SDK the banner fails.
            case 1: {
                String s = this.adUnitId;
                if (s == null) return;
                CoreApi coreApi = null;
                this.renderWidth = null;
                AppInitializer helper = AppInitializer.INSTANCE;
                BeaconSdk m = AppInitializer.client;
                if (m != null && AppInitializer.getState() != LogLevel.DISABLED) {
                    coreApi = (CoreApi) m.coreApi.getValue();
                }
                if (coreApi == null) {
                    this.failWith("sdk_disabled");
                    return;
                }
                state = BannerState.LOADING;
                int requestId = ++this.requestId;
                CoreApiFacade facade = (CoreApiFacade) coreApi;
                AppConfig adFormat = AppConfig.BANNER;
                Double width = w;
                LoadCallback callback = new LoadCallback(this, requestId, coreApi, 1);
                LoadAdCall call = new LoadAdCall(facade, s, width, callback);
                try {
                    call.invoke();
                    return;
                } catch (Throwable e) {
                    facade.core.reportError("core api", e);
                    return;
                }
            }

            case 3: {
                Double d = this.shownWidth;
                // Changes under 0.5 are ignored. A width that still fits only updates shownWidth;
                // otherwise the banner hides and waits for a retry.
                if (d != null && Math.abs(w - d) < 0.5) {
                    return;
                }
                if (this.fitsWidth(w)) {
                    this.shownWidth = w;
                    return;
                }
                this.hide();
                this.state = BannerState.RESIZE_PENDING;
                this.scheduleLayout();
                return;
            }

            case 4:
            case 6:
                // In these states only a width that stops fitting matters: it hides the banner and
                // leaves the pending operation running.
                if (!this.fitsWidth(w)) {
                    this.hide();
                }
                return;

            case 5: {
                // A fitting width cancels the retry and reveals the slot. Otherwise a new retry is
                // scheduled, unless the width moved by less than 0.5 from the previous
                // pendingWidth.
                if (this.fitsWidth(w)) {
                    MainThreadHandler.getHandler().removeCallbacks(this.retryRunnable);
                    this.revealPending();
                    this.shownWidth = w;
                    this.state = BannerState.SHOWING;
                    LoadingController activeSlot = this.activeSlot;
                    if (activeSlot != null) {
                        ((ImpressionTracker) activeSlot.secondary).restart();
                    }
                    return;
                }
                if (origWidth != null && Math.abs(w - origWidth) < 0.5) {
                    return;
                }
                this.scheduleLayout();
                return;
            }

            default:
                return;
        }
    }

    /**
     * Tries to restore a detached slot. It needs the SDK, a recorded release time, the same
     * session level as the payload's retryAction, a core that is not shut down, and no item from
     * fetchItem for the metadata.
     */
    public final boolean tryReuse(LoadingController ms) {
        AppInitializer helper = AppInitializer.INSTANCE;
        BeaconSdk client = AppInitializer.client;
        CoreApi api;
        if (client == null || AppInitializer.getState() == LogLevel.DISABLED) {
            api = null;
        } else {
            api = (CoreApi) client.coreApi.getValue();
        }
        if (api == null) {
            return false;
        }
        BeaconSdk current = AppInitializer.client;
        BeaconSdk m = null;
        if (current != null && AppInitializer.getState() != LogLevel.DISABLED) {
            m = current;
        }
        if (m == null) {
            return false;
        }
        Long l = this.lastShownTime;
        if (l == null) {
            return false;
        }
        long longValue = l;
        RetryAction retryAction = ((AdPayload) ((AdClickHandler) ms.primary).holder).retryAction;
        long j = m.elapsedRealtime() - longValue;
        // For example, release at 1000 and a current time of 1801000 gives a gap of 1800000, so
        // reuse is refused.
        if (j >= 1800000L) {
            return false;
        }
        int sessionLevel = m.sessionLevel();
        if (sessionLevel != retryAction.sessionLevel) {
            return false;
        }
        CoreApiFacade facade = (CoreApiFacade) api;
        if (((AtomicBoolean) facade.core.lifecycle.shutDown).get() || facade.fetchItem(((AdPayload) ((AdClickHandler) ms.primary).holder).metadata) != null) {
            return false;
        }
        ((ImpressionTracker) ms.secondary).impressionSent = ((AdClickHandler) ms.primary).started;
        Double effectiveWidth;
        // Uses the container's width in dp once it is laid out, and pendingWidth before then.
        int available = this.container.getWidth() - this.container.getPaddingLeft() - this.container.getPaddingRight();
        if (available > 0) {
            int i = NativeAdView2.MEASURE_UNSPECIFIED;
            effectiveWidth = (available + 0.5) / this.container.getResources().getDisplayMetrics().density;
        } else {
            effectiveWidth = this.pendingWidth;
        }
        // The slot is too narrow, so it is kept but invisible in RESIZE_PENDING; the method still
        // returns true because the slot was reused.
        if (effectiveWidth != null && !this.fitsWidth(effectiveWidth)) {
            this.hidden = true;
            ((NativeAdView2) ms.tertiary).setVisibility(4);
            this.pendingWidth = effectiveWidth;
            this.state = BannerState.RESIZE_PENDING;
            this.scheduleLayout();
            return true;
        }
        AdClickHandler handler = (AdClickHandler) ms.primary;
        // A handler that already started re-reports its impression through update before the slot
        // is shown again.
        if (handler.started) {
            RequestMetadata metadata = ((AdPayload) handler.holder).metadata;
            String adUnit = metadata.adUnit;
            String placement = metadata.placement;
            facade.update(
                    metadata.impressionKey,
                    adUnit,
                    placement
            );
        }
        this.hidden = false;
        ((NativeAdView2) ms.tertiary).setVisibility(0);
        this.state = BannerState.SHOWING;
        ((ImpressionTracker) ms.secondary).start();
        return true;
    }

    /**
     * Starts a refresh (z false) or a resize (z true) of the handler's content. It reuses the
     * current requestId without bumping it, so the callback still matches. It returns false only
     * when the SDK or the ad unit is missing.
     */
    public final boolean requestRefresh(AdClickHandler handler, boolean z) {
        AppInitializer helper = AppInitializer.INSTANCE;
        BeaconSdk client = AppInitializer.client;
        CoreApi api;
        if (client == null || AppInitializer.getState() == LogLevel.DISABLED) {
            api = null;
        } else {
            api = (CoreApi) client.coreApi.getValue();
        }
        if (api == null) {
            return false;
        }
        String s = this.adUnitId;
        if (s == null) {
            return false;
        }
        int i = this.requestId;
        RequestMetadata ad = ((AdPayload) handler.holder).metadata;
        Double d = this.pendingWidth;
        // The language is sent only once a width is known.
        SessionInfo info = new SessionInfo(
                ad.subtitle,
                ad.count,
                d != null ? ad.language : null
        );
        this.state = z ? BannerState.RESIZING : BannerState.REFRESHING;
        CoreApiFacade facade = (CoreApiFacade) api;
        AdRequestListener listener = new AdRequestListener(this, api, handler, i, z, 1);
        RefreshAdCall call = new RefreshAdCall(facade, s, info, d, listener);
        try {
            call.invoke();
        } catch (Throwable e) {
            facade.core.reportError("core api", e);
        }
        // Returns true even if the call threw, because that failure is only reported.
        return true;
    }

    /**
     * Builds a new slot and adds its view, then retires the previous slot and either crossfades to
     * the new one or removes the old view at once.
     */
    public final void showBanner(
            CoreApi api,
            BeaconSdk m,
            AdPayload ab,
            AdModel model
    ) {
        BannerController vi = this;
        BannerView view = vi.container;
        Context context = view.getContext();
        Intrinsics.checkNotNull(context);
        ThemeSettings theme = (ThemeSettings) m.themeSettings.getValue();
        if ((context.getResources().getConfiguration().uiMode & 0x30) == 32) {
            theme.getClass();
        } else {
            theme.getClass();
        }
        AdClickHandler clickHandler = new AdClickHandler(
                ab,
                api,
                m,
                vi.trackerProvider
        );
        NativeAdView2 nativeAdView2 = new NativeAdView2(
                context,
                model,
                new AdStyle(ColorScheme.STANDARD),
                new BannerRenderer(vi, clickHandler)
        );

        ImageOptions imageOptionsLocal = vi.imageOptions;
        nativeAdView2.setImageOptions(imageOptionsLocal);

        // The payload timeout is multiplied by 1000 for the tracker.
        ImpressionTracker impressionTracker = new ImpressionTracker(
                nativeAdView2,
                m,
                new TypedHolder2(27, vi, clickHandler),
                ab.metadata.timeout * 1000L,
                new DispatchingLambda(nativeAdView2, 5)
        );

        LoadingController old = vi.activeSlot;
        vi.cancelFade(false);
        LoadingController multiHolder = new LoadingController(
                9, clickHandler, impressionTracker, nativeAdView2
        );
        // If adding the view throws, it is removed again and the error rethrown, leaving
        // activeSlot unchanged.
        try {
            boolean z = true;
            if (!model.parsedTags.wrapContent || model.hasBanner()) {
                z = false;
            }
            // WRAP_CONTENT and CENTER_HORIZONTAL when wrapping, otherwise MATCH_PARENT
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    z ? -2 : -1,
                    -2,
                    z ? 1 : 0
            );
            view.addView(nativeAdView2, layoutParams);
            vi.activeSlot = multiHolder;
        } catch (Throwable e) {
            view.removeView(nativeAdView2);
            throw e;
        }

        vi.lastShownTime = null;
        // Records whether the old slot was hidden; in that case its handler was already invoked by
        // hide.
        boolean b = vi.hidden;
        vi.hidden = false;
        vi.state = BannerState.SHOWING;
        vi.shownWidth = vi.pendingWidth;
        vi.renderWidth = null;

        if (old != null) {
            ((ImpressionTracker) old.secondary).stop();
            if (!b) {
                ((AdClickHandler) old.primary).invokeApi();
            }

            // The old view is marked retired, made unclickable and hidden from accessibility, so
            // during a fade only the new view takes input.
            NativeAdView2 old2 = (NativeAdView2) old.tertiary;
            old2.retired = true;
            old2.setClickable(false);
            old2.setFocusable(false);
            View cta = old2.cta;
            if (cta != null) {
                cta.setClickable(false);
            }
            View image = old2.image;
            if (image != null) {
                image.setClickable(false);
            }
            old2.setImportantForAccessibility(4);
        }

        // A system animator scale of 0 turns animations off, which drops the fade from 160 to 0.
        float d = 1.0f;
        try {
            d = Settings.Global.getFloat(
                    context.getContentResolver(),
                    "animator_duration_scale",
                    1.0f
            );
        } catch (RuntimeException e) {
        }

        long durationScale = d <= 0.0f ? 0L : 160L;
        vi.fadeDuration = old != null ? durationScale : 0L;

        // A crossfade happens only from a visible slot with the same language and banner flag.
        boolean crossfade =
                old != null
                        && !b
                        && ((NativeAdView2) old.tertiary).getModel().languageTag.equals(model.languageTag)
                        && ((NativeAdView2) old.tertiary).getModel().hasBanner() == model.hasBanner();

        if (old != null && crossfade && durationScale > 0) {
            // The new content starts transparent; CrossfadeListener drives both slots from the
            // animator value, and AnimatorCallback handles the animator's callbacks.
            nativeAdView2.setContentAlpha(0.0f);

            vi.fadingSlot = old;

            BooleanHolder flag = new BooleanHolder();

            ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
            animator.setDuration(durationScale);

            animator.addUpdateListener(new CrossfadeListener(multiHolder, old, flag, vi));

            animator.addListener(new AnimatorCallback(vi, 1));

            animator.start();

            vi.fadeAnimator = animator;
        } else {
            vi.fadeDuration = 0L;
            if (old != null) {
                view.removeView((NativeAdView2) old.tertiary);
            }
        }

        impressionTracker.start();
        view.requestLayout();
        BannerTracker currentTracker = (BannerTracker) ((kotlin.jvm.functions.Function0) trackerProvider.primary).invoke();
    }

    /**
     * Shows a hidden active slot again. A started handler re-reports its impression through update
     * before the tracker restarts.
     */
    public final void revealPending() {
        if (!this.hidden) {
            return;
        }
        LoadingController ms = this.activeSlot;
        if (ms == null) {
            return;
        }
        this.hidden = false;
        ((NativeAdView2) ms.tertiary).setVisibility(0);
        RequestMetadata metadata = ((AdPayload) ((AdClickHandler) ms.primary).holder).metadata;
        if (((AdClickHandler) ms.primary).started) {
            AppInitializer helper = AppInitializer.INSTANCE;
            BeaconSdk b = AppInitializer.client;

            CoreApi a = null;
            if (b != null && AppInitializer.getState() != LogLevel.DISABLED) {
                a = (CoreApi) b.coreApi.getValue();
            }
            if (a != null) {
                ((CoreApiFacade) a).update(
                        metadata.impressionKey,
                        metadata.adUnit,
                        metadata.placement
                );
            }
        }
        ((ImpressionTracker) ms.secondary).impressionSent = ((AdClickHandler) ms.primary).started;
        ((ImpressionTracker) ms.secondary).start();
        if (!this.deferred) {
            this.container.requestLayout();
        }
    }

    /**
     * Removing the callback first keeps a single pending callback, and each call restarts the 300
     * delay.
     */
    public final void scheduleLayout() {
        Handler handler = MainThreadHandler.getHandler();
        BannerTask retryCallback = this.retryRunnable;
        handler.removeCallbacks(retryCallback);
        MainThreadHandler.getHandler().postDelayed(retryCallback, 300L);
    }

    /**
     * Only a change from paused to unpaused, with a visible slot, updates the tracker.
     */
    public final void setPaused(boolean z) {
        boolean z2 = this.paused && !z;
        this.paused = z;
        if (!z2 || this.hidden) {
            return;
        }
        LoadingController ms = this.activeSlot;
        if (ms == null) {
            return;
        }
        ((ImpressionTracker) ms.secondary).update();
    }

    /**
     * Does nothing when the slot is already hidden. Visibility 4 is View.INVISIBLE, so the view
     * keeps its space in the layout.
     */
    public final void hide() {
        if (this.hidden) {
            return;
        }
        LoadingController ms = this.activeSlot;
        if (ms == null) {
            return;
        }
        this.hidden = true;
        ((ImpressionTracker) ms.secondary).stop();
        ((AdClickHandler) ms.primary).invokeApi();
        ((NativeAdView2) ms.tertiary).setVisibility(4);
    }
}
