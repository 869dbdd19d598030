/*
 * Runs the bodies of several kinds of DeferredTask3's run dispatch. Each branch casts the task's
 * two stored slots, first and second, to the types its kind expects, then acts on them. A wrong
 * pairing of kind and slot types fails with ClassCastException at the first cast. The branches
 * cover reward-granting UI updates, forwarding to ad and media players, a change-detecting upload
 * in kind 14, an ad waterfall step in kind 18, and fan-out of player events to listeners. The
 * branches keep no state of their own.
 */
package unnamed;

import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.TutorActivity;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.services.ads.UnityAdsImplementation;
import io.bidmachine.TrackEventType;
import io.bidmachine.protobuf.Waterfall;

/** Kinds 0, 2, 5, 6, 8, 9, 10, 11, 12, 13, 14, 17, 18, 19, 21, 22, 27 of {@link DeferredTask3}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class DeferredTask3Cases {
    // from DeferredTask3, public final void run(...)
    public final void run() {
        // The kind value set at construction selects the branch; a kind with no case here falls
        // out of the switch and the method returns without effect.
        switch (kind) {
            case 0:
                // Kind 0 expects a TranslateTask in first and the selected text in second.
                TranslateTask translateTask = (TranslateTask) this.first;
                String selectedText = (String) this.second;
                // Calling getClass() throws NullPointerException when the task is null, so a
                // missing task stops the branch before any reward is granted.
                translateTask.getClass();
                AppServices.getInstance().grantRewardForAd("translateCluster");
                // The dictionary panel is updated on the holder's activity with the selected text,
                // after the reward above has been granted.
                TranslateBrowserActivity.updateDictPanel(((TranslateBrowserHolder) translateTask.holder).activity, selectedText, "GLOSBE_KEY_PLACEHOLDER", false);
                return;
            case 2:
                // The EditText is held through its TextView type, and the entry in second must
                // really be a TextKeyedEntry or the cast at setText fails.
                TextView textView = (EditText) this.first;
                BaseKeyedEntry baseKeyedEntry = (BaseKeyedEntry) this.second;
                int noFlags = TutorActivity.NO_FLAGS;
                textView.setText(((TextKeyedEntry) baseKeyedEntry).text);
                return;
            case 5:
                // Kinds 5 and 6 only forward their two slots to SDK static helpers, with a
                // Throwable or a String as the second argument.
                UnityAds.d((IUnityAdsInitializationListener) this.first, (Throwable) this.second);
                return;
            case 6:
                UnityAdsImplementation.b((IUnityAdsLoadListener) this.first, (String) this.second);
                return;
            case 8:
                // Kinds 8, 9 and 11 share one shape: the value in second is stored on the player
                // first, then event 25 is sent with a wrapper around it, so the field already
                // holds the new value when dispatch begins.
                RendererEventRelay relay = (RendererEventRelay) this.first;
                PurchaseA purchaseA = (PurchaseA) this.second;
                SurfaceCallbacks surfaceCallbacks = relay.listener;
                int apiLevel8 = ArrayUtils.apiLevel;
                PlayerCore playerCore = surfaceCallbacks.renderer;
                playerCore.purchase = purchaseA;
                playerCore.listeners.sendEvent(25, new ResultConsumer3(purchaseA));
                return;
            case 9:
                RendererEventRelayC relayC = (RendererEventRelayC) this.first;
                MediaFormat2 mediaFormat2 = (MediaFormat2) this.second;
                SurfaceCallbacksC surfaceCallbacksC = relayC.listener;
                int apiLevel9 = Util2.apiLevel;
                PlayerCoreC playerCoreC = surfaceCallbacksC.renderer;
                playerCoreC.mediaFormat = mediaFormat2;
                playerCoreC.listeners.sendEvent(25, new PurchaseEventB(mediaFormat2));
                return;
            case 10:
                RendererEventRelay relay2 = (RendererEventRelay) this.first;
                DecoderStats decoderStats = (DecoderStats) this.second;
                synchronized (decoderStats) {
                }
                SurfaceCallbacks surfaceCallbacks2 = relay2.listener;
                int apiLevel10 = ArrayUtils.apiLevel;
                JobHandler handler = surfaceCallbacks2.renderer.eventHub;
                // The event time is derived from the period tracker's current period, cast to the
                // tracker's period type. Dispatch then uses code 1020 with a CallbackTask2
                // carrying the stats; kinds 10, 12 and 13 differ only in the player path and the
                // callback kind (23, 28, 25).
                PlaybackState3 eventTime = handler.eventTimeFor((MediaPeriodId2) handler.periodTracker.current);
                handler.dispatch(eventTime, 1020, new CallbackTask2(23, eventTime, decoderStats));
                return;
            case 11:
                RendererEventRelayB relayB = (RendererEventRelayB) this.first;
                PurchaseC purchaseC = (PurchaseC) this.second;
                SurfaceCallbacksB surfaceCallbacksB = relayB.listener;
                int apiLevel11 = Flags2.apiLevel;
                io.bidmachine.media3.exoplayer.a player = surfaceCallbacksB.player;
                player.i0 = purchaseC;
                player.p.h(25, new BidConfigAction(purchaseC));
                return;
            case 12:
                RendererEventRelayB relayB2 = (RendererEventRelayB) this.first;
                DecoderStats decoderStats2 = (DecoderStats) this.second;
                synchronized (decoderStats2) {
                }
                SurfaceCallbacksB surfaceCallbacksB2 = relayB2.listener;
                int apiLevel12 = Flags2.apiLevel;
                ListenerHubB listenerHubB = surfaceCallbacksB2.player.v;
                TokenB eventTimeB = listenerHubB.eventTimeFor((ItemPosition) listenerHubB.periodTracker.current);
                listenerHubB.dispatch(eventTimeB, 1020, new CallbackTask2(28, eventTimeB, decoderStats2));
                return;
            case 13:
                RendererEventRelayC relayC2 = (RendererEventRelayC) this.first;
                DecoderStats decoderStats3 = (DecoderStats) this.second;
                synchronized (decoderStats3) {
                }
                SurfaceCallbacksC surfaceCallbacksC2 = relayC2.listener;
                int apiLevel13 = Util2.apiLevel;
                ListenerHubC listenerHubC = surfaceCallbacksC2.renderer.eventHub;
                TokenC eventTimeC = listenerHubC.eventTimeFor((ConfigKeyC) listenerHubC.periodTracker.current);
                listenerHubC.dispatch(eventTimeC, 1020, new CallbackTask2(25, eventTimeC, decoderStats3));
                return;
            case 14:
                String payload = (String) this.second;
                GraphTask graphTask = (GraphTask) this.first;
                // The whole branch is skipped while the crash shield marks GraphTask as crashing,
                // and any throwable inside is handed to the shield instead of propagating.
                if (!CrashShieldHandler.isObjectCrashing(GraphTask.class)) {
                    try {
                        // The payload's bytes in the charset held by TextCharsets feed the digest,
                        // so the hash depends on that charset as well as on the text.
                        byte[] bytes = payload.getBytes(TextCharsets.defaultCharset);
                        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
                        String hash = null;
                        String computedHash = null;
                        // Hex-encoded MD5 of the payload; an unchanged hash skips the request.
                        try {
                            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                            Intrinsics.checkNotNullExpressionValue(messageDigest, "hash");
                            messageDigest.update(bytes);
                            byte[] digest = messageDigest.digest();
                            StringBuilder builder = new StringBuilder();
                            Intrinsics.checkNotNullExpressionValue(digest, "digest");
                            int length = digest.length;
                            int i = 0;
                            while (i < length) {
                                byte digestByte = digest[i];
                                i++;
                                // Each digest byte becomes two lowercase hex digits, high nibble
                                // first. Masking with 15 drops sign extension, so byte -93 (0xA3)
                                // yields "a" then "3", and a 16-byte MD5 digest gives 32
                                // characters.
                                builder.append(Integer.toHexString((digestByte >> 4) & 15));
                                builder.append(Integer.toHexString(digestByte & 15));
                            }
                            hash = builder.toString();
                            computedHash = hash;
                            Intrinsics.checkNotNullExpressionValue(computedHash, "builder.toString()");
                        } catch (NoSuchAlgorithmException ignored) {
                        }
                        // If MD5 is unavailable, the catch leaves computedHash null, and the check
                        // below then always sends the request with a null hash.
                        Date date = AccessToken.l;
                        AccessToken token = com.facebook.appevents.h.c();
                        // The request is skipped only when the new hash equals graphTask.lastHash;
                        // otherwise it is built from the payload and token and sent together with
                        // the hash.
                        if (computedHash == null || !computedHash.equals(graphTask.lastHash)) {
                            String tag = GraphTask.TAG;
                            graphTask.executeRequest(AppUtils4.buildAppIndexRequest(payload, token, com.facebook.v.b()), hash);
                        }
                    } catch (Throwable error) {
                        CrashShieldHandler.handleThrowable(error, GraphTask.class);
                    }
                }
                return;
            case 17:
                VocabPracticeController vocabPracticeController = (VocabPracticeController) this.first;
                kotlin.jvm.functions.Function0 noArgSupplier2 = (kotlin.jvm.functions.Function0) this.second;
                // The supplier runs only while the controller is not closed; once closed, the
                // branch returns without calling it.
                if (!vocabPracticeController.closed) {
                    noArgSupplier2.invoke();
                    return;
                }
                return;
            case 18:
                AdLoader2 adLoader2 = (AdLoader2) this.first;
                Waterfall.Configuration.AdUnit adUnit = (Waterfall.Configuration.AdUnit) this.second;
                String waterfallId = adLoader2.waterfallId;
                LabeledObject logTarget = adLoader2.logTarget;
                AdWaterfall adWaterfall = adLoader2.waterfall;
                AdsFormat adsFormat = adLoader2.adsFormat;
                AdResult bestAd = adWaterfall.bestAdFor(adsFormat);
                // The unit is skipped when three things hold: a ready ad for this format exists,
                // the unit's price is no higher than that ad's, and the waterfall holds at least
                // targetCount ads. For example, a best price of 2.0, a unit price of 1.5 and a
                // count of 3 with a target of 3 skips the unit, but a count of 2 with a target of
                // 3 still loads it.
                if (bestAd != null && adUnit.getPrice() <= bestAd.adUnit.getPrice() && adWaterfall.countFor(adsFormat) >= adLoader2.targetCount) {
                    Logs.logEventFor(logTarget, new AdLoadAction2(adLoader2, 2));
                    // Skipping this unit also reports every unit still queued in pendingUnits as
                    // skipped before finish() ends the load.
                    adLoader2.reportResult(adUnit, Waterfall.Result.AdUnit.Status.STATUS_SKIPPED, null, null);
                    Iterator<Waterfall.Configuration.AdUnit> it = ((ConcurrentLinkedQueue<Waterfall.Configuration.AdUnit>) adLoader2.pendingUnits).iterator();
                    while (it.hasNext()) {
                        adLoader2.reportResult(it.next(), Waterfall.Result.AdUnit.Status.STATUS_SKIPPED, null, null);
                    }
                    adLoader2.finish();
                    return;
                }
                try {
                    AdResult internalAd = adLoader2.adFactory.create(adLoader2.requestContext, adLoader2.session, adLoader2.adsFormat, adUnit, new DelegateWrapper(adLoader2, 18));
                    // A null ad from the factory is reported as skipped and the waterfall moves on
                    // with loadNext(null), as does any throwable caught below.
                    if (internalAd == null) {
                        Logs.logEventFor(logTarget, new AdLoadAction2(adLoader2, 3));
                        adLoader2.reportResult(adUnit, Waterfall.Result.AdUnit.Status.STATUS_SKIPPED, null, AdError2.create("Can't create InternalAd"));
                        adLoader2.loadNext(null);
                        return;
                    }
                    ConcurrentHashMap concurrentHashMap = internalAd.extras;
                    // The waterfall and ad unit ids go into the ad's extras only when a waterfall
                    // id is set; a null or empty id leaves the extras untouched.
                    if (!TextUtils.isEmpty(waterfallId)) {
                        concurrentHashMap.put("gam_waterfall_id", waterfallId);
                        concurrentHashMap.put("gam_ad_unit_id", adUnit.getAdUnitId());
                    }
                    Context context = adLoader2.context;
                    AdLoadListener adLoadListener = new AdLoadListener(adLoader2);
                    Logs.logEventFor(internalAd.logTarget, new AdTracker(internalAd, 1));
                    Context applicationContext = context.getApplicationContext();
                    // Loading is handed to AdExecutor with the application context rather than the
                    // loader's own context, and the load listener reports back to adLoader2.
                    AdExecutor.execute(new ActionRunnable4(27, internalAd, applicationContext, adLoadListener));
                    adLoader2.trackEvent(TrackEventType.AdUnitLoadStart, internalAd.adUnit, internalAd, null);
                    return;
                } catch (Throwable error2) {
                    Logs.logError(error2);
                    adLoader2.reportResult(adUnit, Waterfall.Result.AdUnit.Status.STATUS_SKIPPED, null, AdError2.fromThrowable("Exception loading InternalAd object", error2));
                    adLoader2.loadNext(null);
                    return;
                }
            case 19:
                PlayerWebView playerWebView = (PlayerWebView) this.first;
                PlaybackRate playbackRate = (PlaybackRate) this.second;
                Intrinsics.checkNotNullParameter(playerWebView, "this$0");
                Intrinsics.checkNotNullParameter(playbackRate, "$playbackRate");
                StringBuilder scriptBuilder = new StringBuilder();
                scriptBuilder.append("javascript:setPlaybackRate(");
                // The ordinal maps to the rate passed to the page script: 0 and 3 give 1.0, 1
                // gives 0.25, 2 gives 0.5, 4 gives 1.5 and 5 gives 2.0. Any other ordinal throws
                // NoWhenBranchMatchedException, and ordinal 4 loads
                // javascript:setPlaybackRate(1.5).
                int ordinal = playbackRate.ordinal();
                float rate;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal != 4) {
                                    if (ordinal == 5) {
                                        rate = 2.0f;
                                    } else {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                } else {
                                    rate = 1.5f;
                                }
                            } else {
                                rate = 1.0f;
                            }
                        } else {
                            rate = 0.5f;
                        }
                    } else {
                        rate = 0.25f;
                    }
                } else {
                    rate = 1.0f;
                }
                scriptBuilder.append(rate);
                scriptBuilder.append(')');
                playerWebView.loadUrl(scriptBuilder.toString());
                return;
            case 21:
                PlayerEventDispatcher playerEventDispatcher = (PlayerEventDispatcher) this.first;
                PlaybackRate playbackRate2 = (PlaybackRate) this.second;
                PlayerWebView playerWebView2 = playerEventDispatcher.playerView;
                // Each registered listener receives the player instance and the new rate, in the
                // listener collection's iteration order.
                Iterator<PlayerListener2> it2 = playerWebView2.getListeners().iterator();
                while (it2.hasNext()) {
                    it2.next().onPlaybackRateChange(playerWebView2.getInstance(), playbackRate2);
                }
                return;
            case 22:
                PlayerEventDispatcher playerEventDispatcher2 = (PlayerEventDispatcher) this.first;
                String eventText = (String) this.second;
                PlayerWebView playerWebView3 = playerEventDispatcher2.playerView;
                // String events fan out the same way as rate changes, one call per registered
                // listener.
                Iterator<PlayerListener2> it3 = playerWebView3.getListeners().iterator();
                while (it3.hasNext()) {
                    it3.next().onStringEvent(playerWebView3.getInstance(), eventText);
                }
                return;
            case 27:
                SessionLoader sessionLoader = (SessionLoader) this.first;
                SessionData sessionData = (SessionData) this.second;
                try {
                    // prepare() runs before the session is assigned. If it throws, the loader
                    // keeps its old session, the error is reported, and fail() receives the mapped
                    // failure instead of onLoaded being called.
                    sessionLoader.prepare();
                    sessionLoader.session = sessionData;
                    sessionLoader.callback.onLoaded(sessionLoader);
                    return;
                } catch (Throwable error3) {
                    ChannelHelper.reportError(error3);
                    sessionLoader.fail(ErrorMapper2.toFailure(error3));
                    return;
                }
        }
    }

    // from DeferredTask3, public final void run(...)
    public final void run() {
        switch (kind) {
            case 1:
                // Kind 1 repeats kind 0's reward and panel update, but reaches the activity
                // through the TranslateHolder stored in the task's second slot.
                CallbackTask3 callbackTask3 = (CallbackTask3) this.first;
                String selectedText2 = (String) this.second;
                callbackTask3.getClass();
                AppServices.getInstance().grantRewardForAd("translateCluster");
                TranslateBrowserActivity.updateDictPanel((TranslateBrowserActivity) ((TranslateHolder) callbackTask3.second).host, selectedText2, "GLOSBE_KEY_PLACEHOLDER", false);
                return;
        }
    }

    // from DeferredTask3, public final void run(...)
    public final void run() {
        switch (kind) {
            case 7:
                HighlightInfo highlightInfo = (HighlightInfo) this.first;
                FragmentActivity fragmentActivity = (FragmentActivity) this.second;
                // The reward is granted and the highlight preference saved before the host check,
                // so both happen even when the activity is not a PlayerHost and no highlight is
                // applied.
                AppServices.getInstance().grantRewardForAd("videoHighlight");
                VideoHighlightSheet.saveAutoHighlightPreference(highlightInfo);
                PlayerHost host;
                if (fragmentActivity instanceof PlayerHost) {
                    host = (PlayerHost) fragmentActivity;
                } else {
                    host = null;
                }
                if (host != null) {
                    ((ActivityPlayVideo) host).setHighlight(highlightInfo);
                    return;
                }
                return;
        }
    }

    // from DeferredTask3, public final void run(...)
    public final void run() {
        // This switch has only a default branch, so whatever kind reaches it is treated as an ad
        // load failure.
        switch (this.kind) {
            default:
                AdFailureTask adFailureTask = (AdFailureTask) this.first;
                LoadAdError loadAdError = (LoadAdError) this.second;
                AdLoadListener adLoadListener2 = (AdLoadListener) adFailureTask.listener;
                AdRequest2 adRequest2 = (AdRequest2) adFailureTask.request;
                AdError2 defaultError = AdError2.DEFAULT;
                // The SDK error's code and message are copied into a new AdError2 based on
                // AdError2.DEFAULT and reported against the request held by the failure task.
                adLoadListener2.onFailed(adRequest2, new AdError2(defaultError, loadAdError.getCode(), loadAdError.getMessage()));
                return;
        }
    }

    // from DeferredTask3, run(): kind 4 (only an executor copy outside the group builds it)
    public final void run() {
        switch (this.kind) {
            case 4:
                ValueExecutor valueExecutor = (ValueExecutor) this.first;
                Object value = this.second;
                try {
                    // Any throwable from the executor is swallowed, so a failing value leaves no
                    // trace and the task still completes normally.
                    valueExecutor.execute(value);
                    return;
                } catch (Throwable ignored) {
                    return;
                }
        }
    }
}
