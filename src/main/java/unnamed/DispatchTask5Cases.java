/*
 * Holds per-kind branches of a second dispatch object with four slots, first, second, third and
 * number, whose casts again depend on kind. The branches do four things: parse an overlay response
 * and store it in a shared map keyed by its fetch result, finish a speaking-conversation turn and
 * advance the panel, dispatch a transport job when the network is connected or queue a task
 * otherwise, and re-check a native ad layout. The ad branch shrinks truncated text and re-posts
 * itself, carrying its refresh count in number so that the re-posting stops.
 */
package unnamed;

/** Kinds 3, 7, 8 of {@link DispatchTask5}: no construction in the tree passes them; live constructions build kinds 2 (PronCardRenderer), 4 (SwitchedTask's recorder constructor), 5 (ResultHandler) and 6 (BitmapStorage) only; 7 only ResultHandlerCases (manual block). Kept as they stood; left out of the build. */
final class DispatchTask5Cases {
    // from DispatchTask5, public final void run(...)
    public final void run() {
            switch (this.kind) {
                case 3:
                    AppConfig appConfig = (AppConfig) this.first;
                    byte[] responseBytes = (byte[]) this.third;
                    int responseCode = this.number;
                    Map map = (Map) this.second;
                    DataSourceWrapper result2 = appConfig.parseOverlay(responseCode, responseBytes);
                    // The put is synchronized on the map object itself, so any other code that
                    // uses this map must lock the same object to stay consistent with it.
                    synchronized (map) {
                        map.put(result2.fetchResult(), result2);
                    }
                    return;
                case 7:
                    CardState speakingUserState = (CardState) this.third;
                    CardState speakingBotState = (CardState) this.second;
                    int speakingTurnIndex = this.number;
                    SpeakingConversationViewModel speakingViewModel = (SpeakingConversationViewModel) this.first;
                    // Processing is turned off first, before the turn's cards and items are
                    // rebuilt.
                    speakingViewModel.processing.setValue(false);
                    // The completed user card is an INACTIVE copy, and that copy, not the
                    // original, goes into the current pair and into this turn's snapshot.
                    CardState completedUserState = CardState.copyOf(speakingUserState, null, StateKind.INACTIVE, null, null, null, null, false, false, false, false, false, null, null, null, 1048571);
                    speakingViewModel.currentPair = BaseConversationViewModel.createOrderedPair(completedUserState, speakingBotState);
                    speakingViewModel.pairIndices.add(speakingTurnIndex);
                    speakingViewModel.pairSnapshots.put(speakingTurnIndex, new PairSnapshot(completedUserState, speakingBotState));
                    speakingViewModel.pendingIndex = null;
                    speakingViewModel.items.setValue(speakingViewModel.buildItems(speakingTurnIndex, ResultType.RESULT));
                    // With five turns, index 4 is the last and sets ALL_DONE, while indices 0 to 3
                    // set NEXT.
                    boolean isLastSpeakingTurn = speakingTurnIndex == ((List) speakingViewModel.turnList).size() - 1;
                    speakingViewModel.panelState.setValue(isLastSpeakingTurn ? PanelState.ALL_DONE : PanelState.NEXT);
                    return;
                case 8:
                    NetworkDispatcher dispatcher = (NetworkDispatcher) this.first;
                    TransportContext transportContext = (TransportContext) this.third;
                    int attempt = this.number;
                    Runnable callback2 = (Runnable) this.second;
                    TaskExecutor serialTaskExecutor = dispatcher.executor;
                    try {
                        // The settings task is queued on every run, before connectivity is
                        // checked.
                        serialTaskExecutor.enqueue(new SwitchingDelegate(dispatcher.settings, 25));
                        NetworkInfo networkInfo = ((ConnectivityManager) dispatcher.context.getSystemService("connectivity")).getActiveNetworkInfo();
                        // A null active network counts as disconnected.
                        boolean isConnected = networkInfo != null && networkInfo.isConnected();
                        if (isConnected) {
                            dispatcher.dispatch(transportContext, attempt);
                        } else {
                            // When offline, dispatch is not attempted here. A separate task is
                            // queued with the same context and attempt number.
                            serialTaskExecutor.enqueue(new ActionDispatcher4(dispatcher, transportContext, attempt, 5));
                        }
                        return;
                    } catch (DispatchException e5) {
                        ((Service2) dispatcher.service).scheduleRetry(transportContext, attempt + 1, false);
                        return;
                    } finally {
                        // The callback from second runs on every exit path, including after a
                        // DispatchException schedules a retry with the attempt plus one. Any other
                        // exception still propagates once the callback has run.
                        callback2.run();
                    }
                // Cases 0, 9 and default: SDK code, moved to DispatchTask5SdkCases.
            }
    }

    // from DispatchTask5, public final void run(...)
    public final void run() {
            switch (this.kind) {
                case 1:
                    NativeAdView adView = (NativeAdView) this.first;
                    int refreshCount = this.number;
                    NativeAd ad = (NativeAd) this.third;
                    String tag = (String) this.second;
                    // A zero width means the view has not been laid out yet, so the branch does
                    // nothing and does not re-post.
                    if (adView.getWidth() != 0) {
                        View headlineView = adView.getHeadlineView();
                        TextView headlineText = headlineView instanceof TextView ? (TextView) headlineView : null;
                        boolean headlineChanged = false;
                        if (headlineText != null && refreshCount < 2) {
                            // The headline counts as truncated when it shows fewer characters than
                            // its length capped at 25. A 40-character headline showing 20
                            // qualifies, but a 10-character headline showing all 10 does not. This
                            // check runs only while refreshCount is below 2.
                            int visibleChars = ArraySearch.countVisibleChars(headlineText);
                            String headline = ad.getHeadline();
                            // Truncated headline: allow one more line, at most three
                            if (visibleChars < Math.min(headline != null ? headline.length() : 0, 25)) {
                                int currentMaxLines = headlineText.getMaxLines();
                                int expandedMaxLines = (1 <= currentMaxLines && currentMaxLines < 4 ? headlineText.getMaxLines() : 1) + 1;
                                headlineText.setSingleLine(false);
                                headlineText.setMaxLines(expandedMaxLines > 3 ? 3 : expandedMaxLines);
                                headlineChanged = true;
                            }
                        }
                        View bodyView = adView.getBodyView();
                        TextView bodyText = bodyView instanceof TextView ? (TextView) bodyView : null;
                        // Visibility 0 is VISIBLE. A body showing fewer characters than its length
                        // capped at 90 is made INVISIBLE (4) and detached, and the ad is bound
                        // again so the view no longer uses it. Unlike the headline check, this one
                        // does not depend on refreshCount.
                        if (bodyText != null && bodyText.getVisibility() == 0) {
                            int visibleChars2 = ArraySearch.countVisibleChars(bodyText);
                            String body = ad.getBody();
                            if (visibleChars2 < Math.min(body != null ? body.length() : 0, 90)) {
                                bodyText.setVisibility(4);
                                adView.setBodyView(null);
                                adView.setNativeAd(ad);
                                headlineChanged = true;
                            }
                        }
                        // A re-post happens only when something changed and fewer than two
                        // refreshes have run. The new task carries refreshCount plus one, so a run
                        // that starts at 0 is followed by at most two more.
                        if (headlineChanged && refreshCount < 2) {
                            adView.requestLayout();
                            Intrinsics.checkNotNullParameter(ad, "ad");
                            adView.post(new DispatchTask5(adView, refreshCount + 1, ad, tag, 1));
                        } else {
                            Intrinsics.checkNotNullParameter(ad, "ad");
                        }
                    }
                    return;
            }
    }
}
