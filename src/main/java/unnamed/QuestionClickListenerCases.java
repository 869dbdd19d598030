/*
 * Routes a view click to one of many screens, adapters and ad views, chosen by the integer kind.
 * Each case casts the shared target and payload to the types that kind expects, then calls into
 * them. The cases are spread over four onClick bodies; within each body the switch picks the case.
 * The fields counter, result, beacon and label are working values shared across cases: counter is
 * a flag in the reader panel and section cases and a playback position in the video case.
 */
package unnamed;

import com.mbridge.msdk.config.dynamic.baseview.cusview.FeedBackLinerLayout;
import com.ironsource.N8;
/** Kind 25 of {@link QuestionClickListener}: a reader panel toggle of another version (ReaderFragment.setPanelVisible, ResultViewHolder2.panelView), built by nothing.
 * Kind 16 of {@link QuestionClickListener}: no construction in the tree passes it; the ads SDK's native ad view (NativeAdRenderer, TemplateNativeAdView) it serves is left out of the build. Kept as it stood, out of the build too. */
final class QuestionClickListenerCases {
    // from QuestionClickListener, public final void onClick(...)
    public final void onClick(View view) {
        switch (kind) {
            case 25:
                {
                    ReaderFragment fragment = (ReaderFragment) target;
                    ResultViewHolder2 holder = (ResultViewHolder2) this.payload;
                    int defaultIndex = ReaderFragment.DEFAULT_INDEX;
                    // A panel that is not VISIBLE (0) is always shown. A visible one stays shown
                    // only when counter is nonzero. For example, a visible panel with counter 0
                    // gives setPanelVisible(false) and hides it.
                    fragment.setPanelVisible(holder.panelView.getVisibility() != 0 ? true : counter != 0);
                    return;
                }
            case 16:
                {
                    NativeAdRenderer renderer = (NativeAdRenderer) target;
                    AdRole role = (AdRole) this.payload;
                    try {
                        AdClickHandler handler = renderer.clickHandler;
                        // The click goes to the handler only when one exists and no click override
                        // is set, so an installed override takes the click instead.
                        if (handler != null && renderer.getClickOverride() == null) {
                            // The CALL_TO_ACTION role reports "cta"; any other role, null
                            // included, reports "asset".
                            String clickSource = role == AdRole.CALL_TO_ACTION ? "cta" : "asset";
                            Context context = renderer.rootView.getContext();
                            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                            handler.handleClick(context, clickSource, "native");
                        }
                    } catch (Throwable e) {
                        AppInitializer initializer = AppInitializer.INSTANCE;
                        BeaconSdk client = AppInitializer.beacon;
                        // The beacon is taken only when a client exists and logging is not
                        // DISABLED.
                        if (client != null && AppInitializer.getLogLevel() != LogLevel.DISABLED) {
                            beacon = client;
                            result = beacon;
                        }
                        if (result != null) {
                            beacon.reportError("render.layout", e);
                        }
                        // A failing reset is swallowed, so the recovery path cannot throw either.
                        try {
                            renderer.reset();
                        } catch (Throwable e1) {}
                    }
                    return;
                }
        }
    }

    // from QuestionClickListener, public final void onClick(...)
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    ItemInvoker invoker = (ItemInvoker) target;
                    ItemArgument argument = (ItemArgument) this.payload;
                    // Passes the bound argument straight to the invoker's click callback.
                    invoker.onItemClick.invoke(argument);
                    return;
                }
            case 6:
                FeedBackLinerLayout.b((FeedBackLinerLayout) target, (RadioButton) this.payload, view);
                return;
            case 13:
                {
                    IeltsWritingMarkedFragment fragment = (IeltsWritingMarkedFragment) target;
                    IeltsWritingErrorEntity entity = (IeltsWritingErrorEntity) this.payload;
                    int defaultIndex = IeltsWritingMarkedFragment.DEFAULT_INDEX;
                    fragment.showError(entity);
                    return;
                }
            case 14:
                {
                    // Each of source, file uri, path and media player must be non-null; if any one
                    // is missing, the click is dropped without a log.
                    VideoAdView videoView = (VideoAdView) target;
                    View textureView = (TextureView) this.payload;
                    AdSource source = videoView.source;
                    if (source != null) {
                        Uri uri = ((AdMedia) source).fileUri;
                        if (uri != null) {
                            String path = uri.getPath();
                            if (path != null) {
                                MediaPlayer player = videoView.mediaPlayer;
                                if (player != null) {
                                    Logs.debug("Video has been clicked");
                                    videoView.clicked = true;
                                    // The position is captured only while the player is prepared
                                    // and playing. Otherwise counter keeps its earlier value, and
                                    // that value is sent as the seek target.
                                    if (videoView.isPrepared() && player.isPlaying()) {
                                        counter = player.getCurrentPosition();
                                    }
                                    videoView.pause();
                                    Context context = textureView.getContext();
                                    VideoPlayerCallback previousCallback = VideoPlayerActivity.e;
                                    Context context1 = textureView.getContext();
                                    Intrinsics.checkNotNullExpressionValue(context1, "context");
                                    AdConfig3 config = videoView.config;
                                    if (config != null) {
                                        // The label is refreshed only when a config exists;
                                        // otherwise the previous label is handed on.
                                        label = config.getScoredLabel();
                                        result = label;
                                    }
                                    // The view and the label go to the player activity through
                                    // static fields because they are not put in the intent. The
                                    // previous callback is read before being overwritten.
                                    VideoPlayerActivity.e = videoView;
                                    VideoPlayerActivity.f = label;
                                    Intent intent = new Intent(context1, VideoPlayerActivity.class);
                                    intent.putExtra("io.bidmachine.fileUri", path);
                                    intent.putExtra("io.bidmachine.seekTo", counter);
                                    Handler mainHandler = AdExecutor.mainHandler;
                                    try {
                                        if (!(context instanceof Activity)) {
                                            // FLAG_ACTIVITY_NEW_TASK is required to start an
                                            // activity from a context that is not an Activity.
                                            intent.addFlags(268435456);
                                        }
                                        context.startActivity(intent);
                                    } catch (Throwable e1) {
                                        Logs.error(e1);
                                    }
                                }
                            }
                        }
                    }
                    return;
                }
            case 15:
                N8.b((N8) target, (N8.b) this.payload, view);
                return;
            case 23:
                {
                    View holderView = (ChoiceView) target;
                    ActionCallback2 callback = (ActionCallback2) this.payload;
                    // A disabled choice ignores the click.
                    if (holderView.isEnabled()) {
                        callback.invoke();
                    }
                    return;
                }
            case 24:
                {
                    ((ReadingPracticeStateHandler) target).invoke((PracticeMode) this.payload);
                    return;
                }
            case 28:
                {
                    androidx.recyclerview.widget.RecyclerView.ViewHolder holder = (TextViewHolder5) target;
                    LevelChipAdapter adapter = (LevelChipAdapter) this.payload;
                    // A position of -1 means the holder is not bound to an adapter item, so the
                    // click is ignored.
                    if (holder.getBindingAdapterPosition() != -1) {
                        int previous = adapter.selectedPosition;
                        adapter.selectedPosition = holder.getBindingAdapterPosition();
                        // Both the old and the new position are notified so that each rebinds its
                        // selected look. For example, moving from 2 to 5 redraws items 2 and 5,
                        // and the callback gets item 5. Clicking the selected chip again notifies
                        // it twice and still fires the callback.
                        adapter.notifyItemChanged(previous);
                        adapter.notifyItemChanged(adapter.selectedPosition);
                        ((Function1) adapter.primary).invoke(((TabList) adapter.secondary).get(adapter.selectedPosition));
                    }
                    return;
                }
        }
    }

    // from QuestionClickListener, public final void onClick(...)
    public final void onClick(View view) {
        switch (kind) {
            case 1:
                {
                    View holderView = (View) target;
                    ChatFragment fragment = (ChatFragment) this.payload;
                    int defaultValue = ChatFragment.DEFAULT_VALUE;
                    // Hides the view (8 is GONE) before updating the view model.
                    holderView.setVisibility(8);
                    fragment.getViewModel().update(0, false);
                    return;
                }
            case 7:
                {
                    FloatingTabBarView tabBar = (FloatingTabBarView) target;
                    MenuItem item = (MenuItem) this.payload;
                    int defaultValue = FloatingTabBarView.DEFAULT_VALUE;
                    // Forwards the menu item's id as the selected tab.
                    tabBar.notifyItemSelected(item.getItemId());
                    return;
                }
            case 9:
                {
                    FragmentEntryPoint entryPoint = (FragmentEntryPoint) target;
                    IeltsSection section = (IeltsSection) this.payload;
                    int defaultValue = FragmentEntryPoint.DEFAULT_VALUE;
                    int index = section.getIndex();
                    IeltsSection nextSection = entryPoint.getTestData().section(index);
                    if (nextSection != null) {
                        // counter becomes 1 when the click moves to another section outside review
                        // mode; it later tells analytics whether the section changed.
                        if (!entryPoint.getViewModel().isReviewMode() && index != entryPoint.getViewModel().getCurrentSection()) {
                            counter = 1;
                        }
                        PracticeViewModel viewModel = entryPoint.getViewModel();
                        QuizState quiz = viewModel.getAttemptState();
                        // Navigation needs an attempt state whose quiz has the section; without it
                        // only the analytics call runs.
                        if (quiz != null && quiz.quiz.section(index) != null) {
                            int currentIndex = viewModel.getCurrentSection();
                            if (!viewModel.isReviewMode() && index != currentIndex) {
                                // A forward jump seeks the audio, opens the section and emits a
                                // skip-forward event. A backward jump only emits a skip-back event
                                // and does not open the section here. For example, from current 1,
                                // a click on 3 seeks, opens 3 and emits 3.
                                if (index > currentIndex) {
                                    AudioPopup player = viewModel.audioPopup;
                                    if (player != null) {
                                        player.seekToSection(index);
                                    }
                                    viewModel.openSection(index);
                                    viewModel.skipForwardEvent.j(index);
                                } else {
                                    viewModel.skipBackEvent.j(index);
                                }
                            } else {
                                // In review mode, or on the current section, the section opens
                                // directly with no skip event.
                                viewModel.openSection(index);
                            }
                        }
                        boolean analyticsEnabled = AnalyticsTracker2.analyticsEnabled;
                        // Logged whenever the section exists in the test data, even if the
                        // navigation above was skipped.
                        AnalyticsTracker2.logSectionChange(entryPoint.getTestData(), nextSection, counter != 0);
                    }
                    return;
                }
            case 10:
                {
                    ((Function1) target).invoke((Integer) this.payload);
                    return;
                }
            case 11:
                {
                    IeltsPassageRenderer renderer = (IeltsPassageRenderer) target;
                    SpeakingSegment.Gap gap = (SpeakingSegment.Gap) this.payload;
                    ((IeltsTestCallback) renderer.callback).onQuestionSelected(gap.getQuestionNumber());
                    // Refreshes after reporting the gap's question number, so the renderer redraws
                    // the new selection.
                    renderer.refresh();
                    return;
                }
            case 12:
                {
                    IeltsReadingTestFragment fragment = (IeltsReadingTestFragment) target;
                    IeltsSection section = (IeltsSection) this.payload;
                    int defaultIndex = IeltsReadingTestFragment.DEFAULT_INDEX;
                    // The fragment passes only the section's index; the view model does the
                    // selecting.
                    fragment.getViewModel().selectSection(section.getIndex());
                    return;
                }
            case 27:
                {
                    BookViewHolder holderView = (BookViewHolder) target;
                    Book book = (Book) this.payload;
                    holderView.onBookClick.invoke(book);
                    return;
                }
        }
    }

    // from QuestionClickListener.onClick(...), the default branch
    public final void onClick(View view) {
        switch (kind) {
            default:
                {
                    androidx.recyclerview.widget.RecyclerView.ViewHolder holder = (LevelViewHolder) target;
                    LevelChipAdapter adapter = (LevelChipAdapter) this.payload;
                    int bindingAdapterPosition = holder.getBindingAdapterPosition();
                    if (bindingAdapterPosition != -1) {
                        int previous = adapter.selectedPosition;
                        ArrayList labels = (ArrayList) adapter.primary;
                        // Only a click on a different chip selects its label and passes it to the
                        // updater; a click on the current chip does nothing. The label is looked
                        // up by adapter position, so the labels list must line up with the
                        // positions.
                        if (bindingAdapterPosition != previous) {
                            adapter.select((String) labels.get(bindingAdapterPosition));
                            ((ReadingHubUpdater) adapter.secondary).invoke(labels.get(bindingAdapterPosition));
                        }
                    }
                    return;
                }
        }
    }
}
