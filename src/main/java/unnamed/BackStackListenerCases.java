/*
 * Back-stack change handlers for several listener kinds, each branch chosen by switching_field and
 * acting on the screen cast from target. Most branches share one pattern. They walk the parent
 * fragment manager's fragments from the end to find the newest added fragment in the shared
 * container, and decide whether the screen itself is on top. A per-screen flag then lets work
 * deferred while another fragment covers the screen run once it is back on top. Other branches
 * refresh state, post a runnable to the view, stop playback or hand the change to a screen method.
 */
package unnamed;

/** Kinds 2, 3, 8 of {@link BackStackListener}: no construction in the tree passes them, and they name classes (library or SDK internals,
 * or screens of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class BackStackListenerCases {
    // from BackStackListener, public final void onBackStackChanged(...)
    public final void onBackStackChanged() {
        // Each case casts target to its own screen type, so a switching_field that does not match
        // the object held in target fails with a ClassCastException.
        switch (this.switching_field) {
            case 2: {
                IeltsBankFragment bankFragment = (IeltsBankFragment) this.target;
                List items = IeltsBankFragment.DEFAULT_ITEMS;
                List fragments = bankFragment.getParentFragmentManager().getFragments();
                Intrinsics.checkNotNullExpressionValue(fragments, "getFragments(...)");
                // listIterator(size) starts past the last element, so hasPrevious and previous
                // visit the fragments newest first; an empty list leaves obj null.
                ListIterator listIterator = fragments.listIterator(fragments.size());
                Object obj;
                while (true) {
                    if (!listIterator.hasPrevious()) {
                        obj = null;
                        break;
                    }
                    Object previous = listIterator.previous();
                    Fragment fragment = (Fragment) previous;
                    // Fragments that are not added, or that sit in a container other than
                    // container_all, are passed over; the first match from the end counts as the
                    // top fragment.
                    if (fragment.isAdded() && fragment.getId() == R.id.container_all) {
                        obj = previous;
                        break;
                    }
                }
                Fragment topFragment = (Fragment) obj;
                // No fragment in the container, or this screen itself on top, both set z to false;
                // a different fragment on top leaves z unchanged.
                if (topFragment == null || topFragment == bankFragment) {
                    z = false;
                }
                // The refresh runs only when pendingRefresh was set by an earlier change, z is
                // false now and the view still exists, so a screen without a view is not touched.
                if (bankFragment.pendingRefresh && !z && bankFragment.getView() != null) {
                    boolean analyticsEnabled = AnalyticsTracker2.analyticsEnabled;
                    AnalyticsTracker2.mockMode = false;
                    bankFragment.getViewModel().reload();
                    // The selection is re-applied from the view model's current value after the
                    // reload; the cast expects that value to be a String or null.
                    bankFragment.updateSelection((String) bankFragment.getViewModel().selection.getValue());
                    bankFragment.updateMiniTileVisibility();
                    IeltsQuotaGate.refreshQuota(false);
                    ((IeltsBankFragmentBinding) bankFragment.getBinding()).contentView.refresh();
                }
                // pendingRefresh keeps this change's z, and the next back-stack change reads it as
                // the previous state.
                bankFragment.pendingRefresh = z;
                return;
            }
            case 3: {
                IeltsMiniFragment miniFragment = (IeltsMiniFragment) this.target;
                Object lock = IeltsMiniFragment.LOCK;
                View view = miniFragment.getView();
                // With no view nothing is posted; otherwise the PaywallListener runs later on the
                // view's UI thread rather than inside the back-stack callback.
                if (view != null) {
                    view.post(new PaywallListener(miniFragment, 0));
                }
                return;
            }
            case 8: {
                IeltsSkillHubFragment2 skillHub2 = (IeltsSkillHubFragment2) this.target;
                int index = IeltsSkillHubFragment2.INITIAL_INDEX;
                // This kind asks isTopmostFragment instead of scanning the fragment list the way
                // the other kinds do.
                boolean isTop = skillHub2.isTopmostFragment();
                // A load happens only when one was left pending, the hub is on top and its view
                // exists; resolveTestId supplies the id to load.
                if (skillHub2.pendingReport && isTop && skillHub2.getView() != null) {
                    skillHub2.getViewModel().load(skillHub2.resolveTestId());
                }
                // pendingReport is true while the hub is covered, so the change that brings it
                // back to the top loads once and then clears the flag.
                skillHub2.pendingReport = !isTop;
                return;
            }
        }
    }

    // from BackStackListener, public final void onBackStackChanged(...)
    public final void onBackStackChanged() {
        // Kinds 4, 6 and 13 use the same top-of-container scan as kind 2, on the mock hub, test
        // hub and reading exercise; kind 9 scans the page's own container.
        switch (this.switching_field) {
            case 4: {
                IeltsMockHubFragment mockHub = (IeltsMockHubFragment) this.target;
                int zero = IeltsMockHubFragment.ZERO;
                List fragments = mockHub.getParentFragmentManager().getFragments();
                Intrinsics.checkNotNullExpressionValue(fragments, "getFragments(...)");
                ListIterator listIterator = fragments.listIterator(fragments.size());
                Object obj;
                while (true) {
                    if (!listIterator.hasPrevious()) {
                        obj = null;
                        break;
                    }
                    Object previous = listIterator.previous();
                    Fragment fragment = (Fragment) previous;
                    if (fragment.isAdded() && fragment.getId() == R.id.container_all) {
                        obj = previous;
                        break;
                    }
                }
                Fragment topFragment = (Fragment) obj;
                if (topFragment == null || topFragment == mockHub) {
                    z = false;
                }
                // On return to the top with analyticsSent set, the hub re-renders, reloads the
                // history page at the view model's pageIndex, and reports entry with the current
                // attempt's id, or null when IeltsMockFlow holds no attempt.
                if (mockHub.analyticsSent && !z && mockHub.getView() != null) {
                    mockHub.renderContent();
                    HistoryViewModel2 viewModel = mockHub.getViewModel();
                    viewModel.loadHistoryPage(viewModel.pageIndex);
                    boolean analyticsEnabled = AnalyticsTracker2.analyticsEnabled;
                    IeltsMockAttemptEntity ieltsMockAttemptEntity = IeltsMockFlow.currentAttempt;
                    AnalyticsTracker2.enterMockHub(ieltsMockAttemptEntity != null ? ieltsMockAttemptEntity.getId() : null);
                }
                mockHub.analyticsSent = z;
                return;
            }
            case 6: {
                IeltsTestHubFragment testHub = (IeltsTestHubFragment) this.target;
                int state = IeltsTestHubFragment.DEFAULT_STATE;
                List fragments = testHub.getParentFragmentManager().getFragments();
                Intrinsics.checkNotNullExpressionValue(fragments, "getFragments(...)");
                ListIterator listIterator = fragments.listIterator(fragments.size());
                Object obj;
                while (true) {
                    if (!listIterator.hasPrevious()) {
                        obj = null;
                        break;
                    }
                    Object previous = listIterator.previous();
                    Fragment fragment = (Fragment) previous;
                    if (fragment.isAdded() && fragment.getId() == R.id.container_all) {
                        obj = previous;
                        break;
                    }
                }
                Fragment topFragment = (Fragment) obj;
                if (topFragment == null || topFragment == testHub) {
                    z = false;
                }
                // The reload passes getTestId; mockMode is cleared first, as in kind 2.
                if (testHub.pendingReload && !z && testHub.getView() != null) {
                    boolean analyticsEnabled = AnalyticsTracker2.analyticsEnabled;
                    AnalyticsTracker2.mockMode = false;
                    testHub.getViewModel().load(testHub.getTestId());
                }
                testHub.pendingReload = z;
                return;
            }
            case 9: {
                BaseIeltsPage page = (BaseIeltsPage) this.target;
                int zero = BaseIeltsPage.ZERO;
                List fragments = page.getParentFragmentManager().getFragments();
                Intrinsics.checkNotNullExpressionValue(fragments, "getFragments(...)");
                ListIterator listIterator = fragments.listIterator(fragments.size());
                Object obj;
                while (true) {
                    if (!listIterator.hasPrevious()) {
                        obj = null;
                        break;
                    }
                    Object previous = listIterator.previous();
                    Fragment fragment = (Fragment) previous;
                    // Unlike the other kinds, the page matches fragments against its own container
                    // id, so a page in any container can tell when it is covered.
                    if (fragment.isAdded() && fragment.getId() == page.getId()) {
                        obj = previous;
                        break;
                    }
                }
                Fragment topFragment = (Fragment) obj;
                if (topFragment == null || topFragment == page) {
                    z = false;
                }
                // onPageReady runs on the change that brings the page back on top after isLoaded
                // was left set while it was covered.
                if (page.isLoaded && !z && page.getView() != null) {
                    page.onPageReady();
                }
                page.isLoaded = z;
                return;
            }
            case 13: {
                ReadingPracticeExerciseFragment exercise = (ReadingPracticeExerciseFragment) this.target;
                int flag = ReadingPracticeExerciseFragment.DEFAULT_FLAG;
                List fragments = exercise.getParentFragmentManager().getFragments();
                Intrinsics.checkNotNullExpressionValue(fragments, "getFragments(...)");
                ListIterator listIterator = fragments.listIterator(fragments.size());
                Object obj;
                while (true) {
                    if (!listIterator.hasPrevious()) {
                        obj = null;
                        break;
                    }
                    Object previous = listIterator.previous();
                    Fragment fragment = (Fragment) previous;
                    if (fragment.isAdded() && fragment.getId() == R.id.container_all) {
                        obj = previous;
                        break;
                    }
                }
                Fragment topFragment = (Fragment) obj;
                // Only a different fragment on top of the exercise stops playback; with nothing in
                // the container or the exercise itself on top, the change is ignored, and nothing
                // here restarts playback.
                if (topFragment != null && topFragment != exercise) {
                    exercise.stopPlayback();
                    return;
                }
                return;
            }
        }
    }

    // from BackStackListener, onBackStackChanged(...): kind 0, built only by unnamed.FlashCardFragment, another version
    // of the flash-card screen that nothing builds (DownloadedVocabFragment builds features.vocabulary.FlashCardFragment)
    public final void onBackStackChanged2() {
        // Kinds 0 and 11 hand the change straight to updateBackCallback of the screen in target,
        // with no top-of-stack check.
        switch (this.switching_field) {
            case 0:
                ((FlashCardFragment) this.target).updateBackCallback();
                return;
        }
    }

    // from BackStackListener, onBackStackChanged(...): kind 11, built only by unnamed.ImportVocabFragment, another version
    // of the import screen that nothing builds (DownloadedVocabFragment opens features.vocabulary.CreateVocabFolderFragment)
    public final void onBackStackChanged3() {
        switch (this.switching_field) {
            case 11:
                ((ImportVocabFragment) this.target).updateBackCallback();
                return;
        }
    }

    // from BackStackListener, onBackStackChanged(): kind 1 as it stood (the reading game's ad and exit-analytics refresh;
    // the game now registers its own listener, and the one construction of kind 1 is the home screen's)
    public final void onBackStackChanged() {
        switch (this.switching_field) {
            case 1: {
                // Entertainment state is refreshed before ad visibility is updated, whichever
                // fragment is on top.
                ReadingGameFragment readingGame = (ReadingGameFragment) this.target;
                int stage = ReadingGameFragment.INITIAL_STAGE;
                readingGame.refreshEntertainmentState();
                readingGame.updateAdVisibility();
                return;
            }
        }
    }

    // from BackStackListener, onBackStackChanged(): the default branch (its screen type is declared nowhere; kinds 0 and 11
    // are built only by the unbuilt flash-card copy and the manual block's vocabulary import screen)
    public final void onBackStackChanged() {
        switch (this.switching_field) {
            // Every switching_field value reaching this switch goes to handleBackStackChange of
            // target.
            default:
                ((BackStackAwareScreen) this.target).handleBackStackChange();
                return;
        }
    }
}
