/*
 * Routes each callback call by kind, casting both the argument it and the stored target to the
 * types that kind expects, so a mismatched argument fails at the cast with ClassCastException.
 * Several kinds act on an ads SDK status: kinds 3, 4 and 5 each sort an SdkStatus into an error, a
 * reason, or ready or failed, and then render, log or forward a result. Other kinds update an
 * audio waveform, attach a player listener, look up a cached media file, run a dialog action,
 * build a text style, merge collections or filter placements. Kinds that only act return
 * kotlin.Unit, and the rest return the value they compute.
 */
package unnamed;

import timber.log.Timber;
import io.bidmachine.AdResponse;
import io.bidmachine.AdResponseAdProcessCallback;
import io.bidmachine.TrackEventType;

/** Kinds 0, 1, 3, 4, 7, 8, 10, 13 of {@link CallbackFunction}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class CallbackFunctionCases {
    // from CallbackFunction, public final Object invoke(...)
    public final Object invoke(Object it) {
        switch (kind) {
            case 0: {
                final AdResponse response = (AdResponse) it;
                Intrinsics.checkNotNullParameter(response, "it");
                AdResponseAdProcessCallback adResponseAdProcessCallback = (AdResponseAdProcessCallback) target;
                // eventFinish runs only when add returns true, so the show event is reported only
                // when trackedEvents accepts the new entry.
                if (adResponseAdProcessCallback.trackedEvents.add(TrackEventType.Show)) {
                    response.eventFinish(TrackEventType.Show, true);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                byte[] data = (byte[]) it;
                Intrinsics.checkParameterIsNotNull(data, "it");
                DispatchRunnable11 dispatchRunnable11 = (DispatchRunnable11) target;
                AudioWaveView audioWaveView = (AudioWaveView) dispatchRunnable11.firstArg;
                // The waveform gets the new data before thirdArg's callback runs, and firstArg is
                // cast again afterwards before the view's own flag and animator are checked.
                audioWaveView.setScaledData(data);
                ((kotlin.jvm.functions.Function0) dispatchRunnable11.thirdArg).invoke();
                audioWaveView = (AudioWaveView) dispatchRunnable11.firstArg;
                if (audioWaveView.m) {
                    audioWaveView.q.start();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                SdkStatus result = (SdkStatus) it;
                TrackOutputHolder trackOutputHolder = (TrackOutputHolder) target;
                NativeAdSlot slot = (NativeAdSlot) trackOutputHolder.slot;
                Intrinsics.checkNotNullParameter(result, "result");
                // The three branches are tested in order, and unlike kinds 4 and 5 there is no
                // final else, so any other status type falls through and returns Unit with nothing
                // done.
                if (result instanceof ErrorWrapper) {
                    AppInitializer appInitializer = AppInitializer.INSTANCE;
                    AdError adError = ((ErrorWrapper) result).error;
                    // The success handler captures only trackOutputHolder, while the failure
                    // handler also captures the original result, so a failed render can still
                    // report the status that caused it.
                    DispatchingLambda dispatchingLambda = new DispatchingLambda(trackOutputHolder, 7);
                    BiDispatchingLambda onFail = new BiDispatchingLambda(4, trackOutputHolder, result);
                    TutorUiSdkCases.prepareRender(adError, new PrepareCallback(0, dispatchingLambda, onFail, adError));
                } else if (result instanceof ReasonStatus) {
                    AppInitializer appInitializer = AppInitializer.INSTANCE;
                    ReasonStatus reasonStatus = (ReasonStatus) result;
                    DetailedReason info = reasonStatus.reason;
                    String string = info.reason;
                    // Only the reason string is logged, but reasonDetail is still checked for
                    // null, so a reason without detail throws here.
                    Intrinsics.checkNotNullParameter(info.reasonDetail, "reasonDetail");
                    Timber.Forest logger = Timber.Forest;
                    // A Timber tag applies only to the next log call, which is why it is set right
                    // before each d call.
                    logger.tag("AdsGate");
                    logger.d("native slot %s beacon fallback \u2192 %s", slot.adUnitId, string);
                } else if (result.equals(ReadySdkStatus.INSTANCE) || result instanceof FailedStatus) {
                    AppInitializer appInitializer = AppInitializer.INSTANCE;
                    DetailedReason info = RejectionReasons.of("no_campaign");
                    String string = info.getReason();
                    String string2 = info.getReasonDetail();
                    Intrinsics.checkNotNullParameter(string, "reason");
                    Intrinsics.checkNotNullParameter(string2, "reasonDetail");
                    Timber.Forest logger = Timber.Forest;
                    logger.tag("AdsGate");
                    logger.d("native slot %s beacon fallback \u2192 %s", slot.adUnitId, string);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                final SdkStatus result2 = (SdkStatus) it;
                Intrinsics.checkNotNullParameter(result2, "result");
                LoadResultCallback callback = (LoadResultCallback) target;
                LoadOutcome result3;
                // An ErrorWrapper's error is passed on inside a SuccessWrapper, while both
                // reason-bearing branches produce a FailureWrapper.
                if (result2 instanceof ErrorWrapper) {
                    result3 = new SuccessWrapper(((ErrorWrapper) result2).error);
                } else if (result2 instanceof ReasonStatus) {
                    DetailedReason info = ((ReasonStatus) result2).reason;
                    final DetailedReason reason = info;
                    result3 = new FailureWrapper(reason);
                } else if (result2.equals(ReadySdkStatus.INSTANCE) || (result2 instanceof FailedStatus)) {
                    DetailedReason info = RejectionReasons.of("no_campaign");
                    final DetailedReason reason = info;
                    result3 = new FailureWrapper(reason);
                } else {
                    // Any SdkStatus subtype not matched above throws instead of skipping the
                    // callback, so adding a new status type needs a branch here.
                    throw new NoWhenBranchMatchedException();
                }
                // The callback receives exactly one outcome per call, and only after the mapping
                // has succeeded.
                callback.invoke(result3);
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                FilePath filePath = (FilePath) it;
                Intrinsics.checkNotNullParameter(filePath, "it");
                // Delegates to onPathResult with the fixed operation name "listRecursively" and
                // returns whatever that call yields.
                return ((PathForwardingFileSystem) target).onPathResult(filePath, "listRecursively");
            }
            case 8: {
                VideoCallback videoCallback = (VideoCallback) it;
                Intrinsics.checkNotNullParameter(videoCallback, "it");
                PlayerListener2 playerListener2 = (PlayerListener2) target;
                // The argument is checked as a VideoCallback but then cast to PlayerWebView, so
                // any other VideoCallback implementation fails here.
                PlayerWebView playerWebView = (PlayerWebView) videoCallback;
                playerWebView.listeners.add(playerListener2);
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                String mediaUrl = (String) it;
                Intrinsics.checkNotNullParameter(mediaUrl, "mediaUrl");
                File file = ((MediaFileCacheManager) target).getCacheFile(mediaUrl);
                // Returns null when no cache file exists for the URL; otherwise it returns the URL
                // paired with its file, for example ("a.mp4", file).
                return file != null ? new Pair(mediaUrl, file) : null;
            }
            case 13: {
                DialogAction action = (DialogAction) it;
                Intrinsics.checkNotNullParameter(action, "action");
                Dialog dialog = (ActionDialog) target;
                String str = action.value;
                int type = action.type;
                // The action type is turned into an ordinal and then mapped through the generated
                // switch table: entry 1 opens the value as a URL, entry 2 copies it to the
                // clipboard, and any other entry does nothing.
                switch (SwitchMapHolder.$EnumSwitchMapping$0[SharedUtils.ordinalOf(type)]) {
                    case 1:
                        try {
                            Context context = dialog.getContext();
                            Intrinsics.checkNotNullExpressionValue(context, "context");
                            AppUtils2.openUrlInApp(context, str);
                        } catch (Throwable e) {
                            AppUtils5.wrapFailure(e);
                        }
                        break;
                    case 2:
                        try {
                            Context context = dialog.getContext();
                            Intrinsics.checkNotNullExpressionValue(context, "context");
                            ClipboardManager clipboard = null;
                            try {
                                Object systemService = context.getSystemService("clipboard");
                                // A service that is not a ClipboardManager is treated the same as
                                // a missing one.
                                clipboard = systemService instanceof ClipboardManager ? (ClipboardManager) systemService : null;
                            } catch (Throwable ignored) {
                                // No clipboard available; nothing is copied.
                            }
                            if (clipboard == null) {
                                // This break leaves the action switch, so a missing clipboard
                                // simply skips the copy.
                                break;
                            }
                            // The clip label is empty; only the action's value is placed on the
                            // clipboard.
                            clipboard.setPrimaryClip(ClipData.newPlainText("", str));
                        } catch (Throwable e) {
                            AppUtils5.wrapFailure(e);
                        }
                        break;
                    default:
                        break;
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    // from CallbackFunction, public final Object invoke(...)
    public final Object invoke(Object it) {
        switch (kind) {
            case 14: {
                // Kind 14 appends every view to holder.views and returns that same collection, not
                // a copy, so later changes to the result also change the holder.
                ArrayList mViews = (ArrayList) it;
                Intrinsics.checkNotNullParameter(mViews, "mViews");
                ViewListHolder holder = (ViewListHolder) target;
                AbstractCollection mRecyclerViews = holder.views;
                mRecyclerViews.addAll(mViews);
                return mRecyclerViews;
            }
        }
    }

    // Kinds 12: only the beacon SDK's native ad template view builds it, and nothing in the tree builds that view (moved out too).
    // from CallbackFunction, public final Object invoke(...)
    public final Object invoke(Object it) {
        switch (kind) {
            case 12: {
                // Line height is 1.3 times the font size, so 14 dp gives 18.2; the base size and
                // uppercase flag come from the view's style, and the language and RTL flag come
                // from its model.
                float fontSizeDp = ((Number) it).floatValue();
                NativeAdView4 nativeAdView4 = (NativeAdView4) target;
                AdStyle adStyle = nativeAdView4.style;
                return new TextStyle(fontSizeDp, fontSizeDp * 1.3f, adStyle.baseSize, adStyle.text.uppercase,
                        nativeAdView4.getModel().language, nativeAdView4.isRtl);
            }
        }
    }

    // Kinds 2: only the beacon SDK's native template view NativeAdView2 builds it, and nothing live builds that view (moved out too).
    // from CallbackFunction, public final Object invoke(...)
    public final Object invoke(Object it) {
        switch (kind) {
            case 2: {
                // Same recipe as kind 12, but it reads the theme, the model's footer and the rtl
                // field of NativeAdView2.
                final float fontSizeDp = ((Number) it).floatValue();
                NativeAdView2 nativeAdView2 = (NativeAdView2) target;
                AdStyle adStyle = nativeAdView2.theme;
                return new TextStyle(fontSizeDp, fontSizeDp * 1.3f, adStyle.baseSize, adStyle.text.uppercase,
                        nativeAdView2.getModel().footer, nativeAdView2.rtl);
            }
        }
    }

    // from CallbackFunction, public final Object invoke(...)
    public final Object invoke(Object it) {
        switch (kind) {
            case 5: {
                SdkStatus result = (SdkStatus) it;
                Intrinsics.checkNotNullParameter(result, "result");
                AdRequestListener adRequestListener = (AdRequestListener) target;
                CampaignSignal campaignSignal;
                // Unlike kinds 3 and 4, a ready status yields the shared DefaultHolder instance,
                // and only a failed status becomes the "no_campaign" reason.
                if (result instanceof ErrorWrapper) {
                    AdError adError = ((ErrorWrapper) result).error;
                    final AdError error = adError;
                    campaignSignal = new ErrorCampaignSignal(error);
                } else if (result instanceof ReasonStatus) {
                    DetailedReason info = ((ReasonStatus) result).reason;
                    final DetailedReason reason = info;
                    campaignSignal = new ReasonCampaignSignal(reason);
                } else if (result.equals(ReadySdkStatus.INSTANCE)) {
                    campaignSignal = DefaultHolder.INSTANCE;
                } else if (result instanceof FailedStatus) {
                    DetailedReason info = RejectionReasons.of("no_campaign");
                    final DetailedReason reason = info;
                    campaignSignal = new ReasonCampaignSignal(reason);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                adRequestListener.invoke(campaignSignal);
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    // from CallbackFunction, public final Object invoke(...)
    public final Object invoke(Object it) {
        switch (kind) {
            case 6: {
                // The entry's value must be a View. The result is a new collection made of
                // target's elements plus the insets read from that view.
                Map.Entry entry = (Map.Entry) it;
                Intrinsics.checkNotNullParameter(entry, "entry");
                Collection collection = (Collection) target;
                View view = (View) entry.getValue();
                WeakHashMap registry = ViewTags.registry;
                return CollectionsKt.plus(collection, WindowInsetsHelper.from(view));
            }
        }
    }

    // from CallbackFunction, public final Object invoke(...): kind 11, which no construction passes
    public final Object invoke(Object it) {
        switch (kind) {
            case 11: {
                PlacementServe placementServe = (PlacementServe) it;
                Intrinsics.checkNotNullParameter(placementServe, "it");
                String placementName = (String) target;
                // Returns true when the serve's placement differs from the target name, so it
                // keeps the other placements: with name "home", a serve for "home" gives false.
                return !Intrinsics.areEqual(placementServe.placement, placementName);
            }
        }
    }
}
