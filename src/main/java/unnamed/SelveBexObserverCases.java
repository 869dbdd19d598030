/*
 * Each invoke casts the observed value by kind and applies it to the vocabulary tab fragment's
 * binding: stat card, topic list, refresh spinner, practice panel counts and timers, section tabs,
 * folders, and navigation to a level or study screen. They share the fragment's dataLoaded and
 * statsLoaded flags, its countDownTimer and its lastStat. A loading value of true (case 10) clears
 * both flags. Cases 14 and 15 set them again, and each then calls updateProgressVisibility, so
 * progress is judged only once both loads have landed.
 */
package unnamed;

import com.evvotec.englisheveryday.entities.selvebex.SelveBexTag;

/** Kinds 1, 8, 10, 11, 13, 15 of {@link SelveBexObserver}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class SelveBexObserverCases {
    // from SelveBexObserver, public final Object invoke(...)
    public final Object invoke(Object obj) {
        // kind picks which observed stream obj came from, and each case casts obj to that stream's
        // type before touching the fragment.
        switch (kind) {
            case 1:
                VocabStore stats = (VocabStore) obj;
                int zeroValue2 = VocabTabFragment.ZERO_VALUE;
                // Repacks the remember, understand and apply numbers of the store into a Counts
                // for the stat card.
                fragment.updateStatCard(new Counts(stats.getRemember(), stats.getUnderstand(), stats.getApply()));
                break;
            case 8:
                List topics = (List) obj;
                int zeroValue9 = VocabTabFragment.ZERO_VALUE;
                VocabTopicAdapter vocabTopicAdapter = (VocabTopicAdapter) fragment.topicAdapter.getValue();
                Intrinsics.checkNotNull(topics);
                vocabTopicAdapter.getClass();
                // Clearing before addAll leaves the adapter holding exactly the new topics with no
                // leftovers. notifyDataSetChanged then redraws every row, since no diff is
                // computed.
                vocabTopicAdapter.items.clear();
                vocabTopicAdapter.items.addAll(topics);
                vocabTopicAdapter.notifyDataSetChanged();
                break;
            case 10:
                Boolean isLoading2 = (Boolean) obj;
                int zeroValue11 = VocabTabFragment.ZERO_VALUE;
                SwipeRefreshLayout swipeRefreshLayout = ((VocabBinding) fragment.getBinding()).swipeRefresh;
                Intrinsics.checkNotNull(isLoading2);
                // The swipe spinner mirrors the loading flag. A null Boolean fails checkNotNull
                // above rather than unboxing.
                swipeRefreshLayout.setRefreshing(isLoading2.booleanValue());
                if (isLoading2.booleanValue()) {
                    // Resetting both flags makes updateProgressVisibility wait for a fresh stats
                    // load (case 15) and a fresh counts load (case 14). The lines below show the
                    // spinner (0, VISIBLE), hide the content but keep its space (4, INVISIBLE),
                    // and remove the practice panel (8, GONE).
                    fragment.dataLoaded = false;
                    fragment.statsLoaded = false;
                    ((ProgressBar) ((VocabBinding) fragment.getBinding()).statCard.statCardLoading).setVisibility(0);
                    ((LinearLayout) ((VocabBinding) fragment.getBinding()).statCard.statContent).setVisibility(4);
                    ((VocabBinding) fragment.getBinding()).practicePanel.practiceRoot.setVisibility(8);
                    break;
                } else {
                    // When loading ends, the panel comes back only if the UI state is real
                    // content: not null, not ContentLoading, not ContentError. Otherwise it stays
                    // as the loading branch left it.
                    UiState uiState = (UiState) fragment.getViewModel().uiState.getValue();
                    if (uiState != null && !(uiState instanceof ContentLoading) && !(uiState instanceof ContentError)) {
                        fragment.updateBoardButtons();
                        ((VocabBinding) fragment.getBinding()).practicePanel.practiceRoot.setVisibility(0);
                        break;
                    }
                }
                break;
            case 11:
                UiState uiState2 = (UiState) obj;
                int zeroValue12 = VocabTabFragment.ZERO_VALUE;
                // Nothing happens while the state is ContentLoading or busy is TRUE. A null busy
                // counts as not busy, because areEqual against TRUE fails.
                if (!(uiState2 instanceof ContentLoading) && !Intrinsics.areEqual(fragment.getViewModel().busy.getValue(), Boolean.TRUE)) {
                    // An error refreshes the empty view and hides the panel. Content also
                    // refreshes the board buttons and shows the panel.
                    if (uiState2 instanceof ContentError) {
                        fragment.updateEmptyView();
                        ((VocabBinding) fragment.getBinding()).practicePanel.practiceRoot.setVisibility(8);
                        break;
                    } else {
                        fragment.updateEmptyView();
                        fragment.updateBoardButtons();
                        ((VocabBinding) fragment.getBinding()).practicePanel.practiceRoot.setVisibility(0);
                        break;
                    }
                }
                break;
            case 13:
                StateBase state = (StateBase) obj;
                int zeroValue14 = VocabTabFragment.ZERO_VALUE;
                Intrinsics.checkNotNull(state);
                // The old timer is cancelled and cleared before any new state. This way at most
                // one countdown runs, and states other than counting down leave no timer behind.
                CountDownTimer countDownTimer = fragment.countDownTimer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                fragment.countDownTimer = null;
                if (state instanceof CountingDownState) {
                    long millisUntilNext = ((CountingDownState) state).millisUntilNext;
                    int upcomingCount = ((CountingDownState) state).upcomingCount;
                    // A US integer format groups thousands with commas, for example 12345 becomes
                    // "12,345". The same text goes to both count views.
                    String formattedNumber = NumberFormat.getIntegerInstance(Locale.US).format(upcomingCount);
                    Intrinsics.checkNotNullExpressionValue(formattedNumber, "formatCount(...)");
                    ((VocabBinding) fragment.getBinding()).practicePanel.newWordsLabel.setVisibility(0);
                    ((VocabBinding) fragment.getBinding()).practicePanel.countdownLabel.setVisibility(8);
                    ((VocabBinding) fragment.getBinding()).practicePanel.newWordsValue.setVisibility(0);
                    ((VocabBinding) fragment.getBinding()).practicePanel.countdownValue.setVisibility(8);
                    ((VocabBinding) fragment.getBinding()).practicePanel.countText.setText(formattedNumber);
                    ((VocabBinding) fragment.getBinding()).practicePanel.countTextAlt.setText(formattedNumber);
                    Integer num = (Integer) fragment.getViewModel().countdownFlag.getValue();
                    // A null countdownFlag counts as 0, so the CountDownTimer for millisUntilNext
                    // starts only when the flag is nonzero.
                    if ((num != null ? num.intValue() : 0) != 0) {
                        fragment.countDownTimer = new CountDownTimerImpl(fragment, millisUntilNext, 6).start();
                    }
                } else if (state instanceof CountingUpState) {
                    long millisElapsed = ((CountingUpState) state).millisElapsed;
                    int count = ((CountingUpState) state).count;
                    String formattedNumber2 = NumberFormat.getIntegerInstance(Locale.US).format(count);
                    Intrinsics.checkNotNullExpressionValue(formattedNumber2, "formatCount(...)");
                    ((VocabBinding) fragment.getBinding()).practicePanel.newWordsLabel.setVisibility(8);
                    ((VocabBinding) fragment.getBinding()).practicePanel.countdownLabel.setVisibility(0);
                    ((VocabBinding) fragment.getBinding()).practicePanel.newWordsValue.setVisibility(8);
                    ((VocabBinding) fragment.getBinding()).practicePanel.countdownValue.setVisibility(0);
                    ((VocabBinding) fragment.getBinding()).practicePanel.countText.setText(formattedNumber2);
                    ((VocabBinding) fragment.getBinding()).practicePanel.countTextAlt.setText(formattedNumber2);
                    // The countdown text is built from an absolute time, now plus millisElapsed,
                    // rather than from the duration itself.
                    String reviewCountdownText = WidgetTextHelper.getReviewCountdownText(fragment.requireContext(), System.currentTimeMillis() + millisElapsed);
                    ((VocabBinding) fragment.getBinding()).practicePanel.countdownText.setText(reviewCountdownText);
                    ((VocabBinding) fragment.getBinding()).practicePanel.countdownTextAlt.setText(reviewCountdownText);
                } else {
                    ((VocabBinding) fragment.getBinding()).practicePanel.newWordsLabel.setVisibility(8);
                    ((VocabBinding) fragment.getBinding()).practicePanel.countdownLabel.setVisibility(8);
                    ((VocabBinding) fragment.getBinding()).practicePanel.newWordsValue.setVisibility(8);
                    ((VocabBinding) fragment.getBinding()).practicePanel.countdownValue.setVisibility(8);
                }
                // The review count is written for every state, including those that are neither
                // counting down nor counting up.
                TextView textView = ((VocabBinding) fragment.getBinding()).practicePanel.reviewCount;
                if (state instanceof HasWordsToReview) {
                    hasWordsToReview = (HasWordsToReview) state;
                }
                // With no HasWordsToReview at hand, the count shown is 0, formatted the same US
                // way.
                int reviewCount = hasWordsToReview != null ? hasWordsToReview.count : 0;
                String formattedNumber3 = NumberFormat.getIntegerInstance(Locale.US).format(reviewCount);
                Intrinsics.checkNotNullExpressionValue(formattedNumber3, "formatCount(...)");
                textView.setText(formattedNumber3);
                break;
            case 15:
                LevelCounts data = (LevelCounts) obj;
                int zeroValue16 = VocabTabFragment.ZERO_VALUE;
                Intrinsics.checkNotNull(data);
                MasteryStatsBinding masteryStatsBinding = ((VocabBinding) fragment.getBinding()).statCard;
                Intrinsics.checkNotNullExpressionValue(masteryStatsBinding, "statCard");
                ((LinearLayout) masteryStatsBinding.barsContainer).post(new DispatchTask(24, masteryStatsBinding, data));
                fragment.statsLoaded = true;
                // This rechecks the progress view now that the stats half is in. The counts half
                // comes from case 14.
                fragment.updateProgressVisibility();
                break;
        }
    }

    // from SelveBexObserver, public final Object invoke(...)
    public final Object invoke(Object obj) {
        // This dispatcher handles the remaining kinds. Its visibility values follow the same 0 / 8
        // convention, VISIBLE / GONE.
        switch (kind) {
            case 0:
                Boolean visible = (Boolean) obj;
                int zeroValue = VocabTabFragment.DEFAULT_INDEX;
                ((VocabBinding) fragment.getBinding()).loadingView.setVisibility(visible.booleanValue() ? 0 : 8);
                break;
            case 2:
                VocabPracticeAvailability availability = (VocabPracticeAvailability) obj;
                int zeroValue3 = VocabTabFragment.DEFAULT_INDEX;
                // When the fragment's view is gone, the binding is not touched and the value is
                // dropped.
                if (fragment.getView() != null) {
                    View view = ((VocabBinding) fragment.getBinding()).practicePanel.btnAdvancedPractice;
                    Intrinsics.checkNotNullExpressionValue(view, "btnAdvancedPractice");
                    // The advanced practice button shows only when the availability has words.
                    // Otherwise it takes the value held in gone.
                    view.setVisibility(availability.getHasWords() ? 0 : gone);
                }
                break;
            case 3:
                Throwable error = (Throwable) obj;
                int zeroValue4 = VocabTabFragment.DEFAULT_INDEX;
                // A failed availability check hides the advanced practice button, but only while
                // the view exists.
                if (fragment.getView() != null) {
                    View view2 = ((VocabBinding) fragment.getBinding()).practicePanel.btnAdvancedPractice;
                    Intrinsics.checkNotNullExpressionValue(view2, "btnAdvancedPractice");
                    view2.setVisibility(8);
                    break;
                }
                break;
            case 4:
                DownloadState changedState = (DownloadState) obj;
                int zeroValue5 = VocabTabFragment.DEFAULT_INDEX;
                // The changed value itself is ignored. The download button, progress and status
                // are rebound from the view model's current downloadState.
                DownloadViews.bind(((VocabBinding) fragment.getBinding()).downloadButton, ((VocabBinding) fragment.getBinding()).progressView, ((VocabBinding) fragment.getBinding()).statusView, (DownloadState) fragment.getViewModel().downloadState.getValue());
                break;
            case 5:
                Boolean changed = (Boolean) obj;
                int zeroValue6 = VocabTabFragment.DEFAULT_INDEX;
                fragment.updateBoardButtons();
                break;
            case 9:
                Boolean isLoading = (Boolean) obj;
                int zeroValue10 = VocabTabFragment.DEFAULT_INDEX;
                View rvSectionTabs = ((VocabBinding) fragment.getBinding()).sectionTabsView;
                Intrinsics.checkNotNullExpressionValue(rvSectionTabs, "rvSectionTabs");
                // Tabs and the explore list show when not loading, and the skeleton row shows only
                // while loading, so the two always swap.
                rvSectionTabs.setVisibility(!isLoading.booleanValue() ? 0 : 8);
                View rvExplore = ((VocabBinding) fragment.getBinding()).exploreView;
                Intrinsics.checkNotNullExpressionValue(rvExplore, "rvExplore");
                rvExplore.setVisibility(!isLoading.booleanValue() ? 0 : 8);
                View exploreSkeletonRow = ((VocabBinding) fragment.getBinding()).exploreSkeletonRow;
                Intrinsics.checkNotNullExpressionValue(exploreSkeletonRow, "exploreSkeletonRow");
                exploreSkeletonRow.setVisibility(isLoading.booleanValue() ? 0 : 8);
                break;
            case 12:
                List folders = (List) obj;
                int zeroValue13 = VocabTabFragment.DEFAULT_INDEX;
                // The empty view is refreshed before the folders are handed to submitFolders. A
                // null list fails checkNotNull.
                fragment.updateEmptyView();
                Intrinsics.checkNotNull(folders);
                fragment.submitFolders(folders);
                break;
            case 14:
                WordCounts stats2 = (WordCounts) obj;
                int zeroValue15 = VocabTabFragment.DEFAULT_INDEX;
                ((TextView) ((VocabBinding) fragment.getBinding()).statCard.tvLearnedCount).setText(NumberFormat.getIntegerInstance(Locale.US).format(stats2.learned));
                ((TextView) ((VocabBinding) fragment.getBinding()).statCard.tvTotalCount).setText("/" + NumberFormat.getIntegerInstance(Locale.US).format(stats2.total));
                // The practice card is rebound with this total only when a stat Counts has already
                // arrived and a card binder exists.
                Counts last = fragment.lastStat;
                if (last != null) {
                    VocabPracticeCard vocabPracticeCard = fragment.statCardBinder;
                    if (vocabPracticeCard != null) {
                        vocabPracticeCard.bind(last, stats2.total);
                    }
                }
                // This marks the counts half loaded. Progress visibility then depends on
                // statsLoaded from case 15.
                fragment.dataLoaded = true;
                fragment.updateProgressVisibility();
                break;
            case 16:
                Boolean has = (Boolean) obj;
                int zeroValue17 = VocabTabFragment.DEFAULT_INDEX;
                fragment.updateBoardButtons();
                fragment.updateEmptyView();
                break;
            case 17:
                Boolean can = (Boolean) obj;
                int zeroValue18 = VocabTabFragment.DEFAULT_INDEX;
                fragment.updateBoardButtons();
                break;
        }
    }

    // from SelveBexObserver.invoke(...), the default branch
    public final Object invoke(Object obj) {
        // Any kind without a case of its own opens the mastery words screen for the chosen level.
        switch (this.kind) {
            default:
                CognitiveLevel level = (CognitiveLevel) obj;
                int zeroValue25 = VocabTabFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(level, "level");
                List levelItems = TutorLevelFragment.ITEMS;
                Fragment wordsFragment = new TutorLevelFragment();
                Bundle bundle = new Bundle();
                // The level's wire string goes under the "level" argument. The fragment replaces
                // the current one under the tag "VocabMasteryWordsFragment".
                bundle.putString("level", level.getWire());
                wordsFragment.setArguments(bundle);
                fragment.replaceFragment(wordsFragment, "VocabMasteryWordsFragment");
                break;
        }
    }

    // from SelveBexObserver, public final Object invoke(...)
    public final Object invoke(Object obj) {
        switch (kind) {
            case 21:
                List due = (List) obj;
                int zeroValue22 = VocabTabFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(due, "due");
                // An empty due list falls back to the view model's dueWords when that is
                // non-empty. If both are empty, due takes whatever list holds, and the method
                // returns unit early when that is null.
                List list2 = due.isEmpty() ? null : due;
                if (list2 == null) {
                    List list3 = (List) fragment.getViewModel().dueWords.getValue();
                    if (list3 != null && !list3.isEmpty()) {
                        list = list3;
                    }
                    due = list;
                    if (due == null) {
                        return unit;
                    }
                } else {
                    due = list2;
                }
                // This builds a ViewModelProvider from the store, extras and factory supplied by
                // the fragment (suppliers 24 to 26). It then looks up StudyEventsViewModel under
                // the standard default key, so any other lookup with the same store and key gets
                // the same instance.
                KClass viewModelClass = Reflection.getOrCreateKotlinClass(StudyEventsViewModel.class);
                ValueProvider storeProvider = new VocabTabSupplier(fragment, 24);
                ValueProvider extrasProvider = new VocabTabSupplier(fragment, 25);
                ValueProvider factoryProvider = new VocabTabSupplier(fragment, 26);
                ViewModelStore store = (ViewModelStore) storeProvider.invoke();
                ViewModelProvider.Factory factory = (ViewModelProvider.Factory) factoryProvider.invoke();
                CreationExtras extras = (CreationExtras) extrasProvider.invoke();
                Intrinsics.checkNotNullParameter(store, "store");
                Intrinsics.checkNotNullParameter(factory, "factory");
                Intrinsics.checkNotNullParameter(extras, "extras");
                ViewModelProvider viewModelProvider = new ViewModelProvider(store, factory, extras);
                String canonicalName = viewModelClass.getQualifiedName();
                // getQualifiedName is null for local and anonymous classes, which this lookup
                // rejects.
                if (canonicalName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                ((StudyEventsViewModel) viewModelProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName, StudyEventsViewModel.class)).setWords(due);
                // A second lookup, through suppliers 27 to 29, fetches the view model again to set
                // loading, so the words are in place before loading turns true.
                KClass viewModelClass2 = Reflection.getOrCreateKotlinClass(StudyEventsViewModel.class);
                ValueProvider storeProvider2 = new VocabTabSupplier(fragment, 27);
                ValueProvider extrasProvider2 = new VocabTabSupplier(fragment, 28);
                ValueProvider factoryProvider2 = new VocabTabSupplier(fragment, 29);
                ViewModelStore store2 = (ViewModelStore) storeProvider2.invoke();
                ViewModelProvider.Factory factory2 = (ViewModelProvider.Factory) factoryProvider2.invoke();
                CreationExtras extras2 = (CreationExtras) extrasProvider2.invoke();
                Intrinsics.checkNotNullParameter(store2, "store");
                Intrinsics.checkNotNullParameter(factory2, "factory");
                Intrinsics.checkNotNullParameter(extras2, "extras");
                ViewModelProvider viewModelProvider2 = new ViewModelProvider(store2, factory2, extras2);
                String canonicalName2 = viewModelClass2.getQualifiedName();
                if (canonicalName2 == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                ((StudyEventsViewModel) viewModelProvider2.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName2, StudyEventsViewModel.class)).setLoading(true);
                // Permissions are requested only after the study view model has its words and
                // loading flag.
                fragment.requestPermissions();
                break;
        }
    }
}
