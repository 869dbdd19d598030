/*
 * A no-argument function that runs one of fifteen numbered actions, or a default one, on an
 * IeltsReadingTestFragment, chosen by the caseId fixed at construction. The actions read fragment
 * arguments, submit or cache the attempt, report progress counts and analytics, move between
 * questions, toggle keywords and cycle the panel tier, working through the fragment's view model
 * and test session. Each returns Unit, except the argument readers, which return an object or
 * null, and the counters, which return an Integer.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

import android.os.BaseBundle;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.HashSet;
import kotlin.jvm.internal.Intrinsics;

public final class IeltsFragmentAction2 implements kotlin.jvm.functions.Function0 {
    public final int caseId;
    public final IeltsReadingTestFragment fragment;

    public IeltsFragmentAction2(IeltsReadingTestFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0: {
                IeltsReadingTestFragment fragment = this.fragment;
                int i0 = IeltsReadingTestFragment.DEFAULT_INDEX;
                BaseBundle arguments = fragment.getArguments();
                String mockId;
                // A missing arguments bundle, a missing key or a blank string such as "  " all
                // leave mockId null.
                if (arguments == null || (mockId = arguments.getString("ielts_mock_id")) == null || StringsKt.isBlank(mockId)) {
                    mockId = null;
                }
                if (mockId != null) {
                    // The controller is built for the READING skill, with the store taken from the
                    // fragment's lazy mockStore.
                    return new IeltsMockController(fragment, mockId, SkillType.READING, (IeltsMockStore) fragment.mockStore.getValue());
                }

                return null;
            }
            case 1: {
                Fragment fragment = this.fragment;
                int i = IeltsReadingTestFragment.DEFAULT_INDEX;
                Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    // Reads the serialized mini run stored under "ielts_mini_run"; with no
                    // arguments at all the result is null.
                    return (IeltsMiniRun) WidgetTextHelper.getSerializableCompat(arguments, "ielts_mini_run", IeltsMiniRun.class);
                }

                return null;
            }
            case 2: {
                IeltsReadingTestFragment fragment = this.fragment;
                int i2 = IeltsReadingTestFragment.DEFAULT_INDEX;
                // Submits with false, the same call as case 7.
                fragment.getViewModel().submitTest(false);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                IeltsReadingTestFragment fragment = this.fragment;
                int i3 = IeltsReadingTestFragment.DEFAULT_INDEX;
                HashSet<String> hashSet = IeltsMiniNavigator.reportedSessions;
                int answeredCount = fragment.getTestSession().answeredCount();
                int questionCount = fragment.getTestSession().questionCount();
                // Integer percentage rounded down: 7 of 20 answered gives 35, 2 of 3 gives 66, and
                // zero questions gives 0 instead of dividing by zero.
                return questionCount > 0 ? (answeredCount * 100) / questionCount : 0;
            }
            case 4: {
                IeltsReadingTestFragment fragment = this.fragment;
                int i4 = IeltsReadingTestFragment.DEFAULT_INDEX;
                boolean analyticsEnabled = AnalyticsTracker2.analyticsEnabled;
                // Reports quitting along with how many questions were answered.
                AnalyticsTracker2.trackQuitWithAnswers(fragment.getIeltsTest(), fragment.getTestSession().answeredCount(), null);
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                IeltsReadingTestFragment fragment = this.fragment;
                int i5 = IeltsReadingTestFragment.DEFAULT_INDEX;
                // Returns the answered count boxed as an Integer.
                return fragment.getTestSession().answeredCount();
            }
            case 6: {
                IeltsReadingTestFragment fragment = this.fragment;
                int i6 = IeltsReadingTestFragment.DEFAULT_INDEX;
                // Saving comes before popping so the attempt is cached before the screen leaves
                // the back stack.
                fragment.getViewModel().saveToCache();
                fragment.getParentFragmentManager().popBackStack();
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                IeltsReadingTestFragment fragment = this.fragment;
                int i7 = IeltsReadingTestFragment.DEFAULT_INDEX;
                fragment.getViewModel().submitTest(false);
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                IeltsReadingTestFragment fragment = this.fragment;
                int i8 = IeltsReadingTestFragment.DEFAULT_INDEX;
                TestAttemptViewModel viewModel = fragment.getViewModel();
                IeltsAttemptCache cache = IeltsAttemptCache.INSTANCE;
                Object testId = null;
                // testId stays null when there is no state or no test, and then nothing is removed
                // from the cache.
                IeltsTestState state = viewModel.testState;
                if (state != null) {
                    IeltsTestItem test = state.test;
                    if (test != null) {
                        testId = test.getId();
                    }
                }
                // Drops the cached attempt of the current test.
                if (testId != null) {
                    CachedAttempt removed = (CachedAttempt) IeltsAttemptCache.attempts.remove(testId);
                }
                // The back stack is popped whether or not an attempt was removed.
                fragment.getParentFragmentManager().popBackStack();
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                IeltsReadingTestFragment fragment = this.fragment;
                int i9 = IeltsReadingTestFragment.DEFAULT_INDEX;
                // Opens the submit flow instead of submitting at once as cases 2 and 7 do.
                fragment.openSubmitFlow();
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                IeltsReadingTestFragment fragment = this.fragment;
                int i10 = IeltsReadingTestFragment.DEFAULT_INDEX;
                fragment.reset();
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                IeltsReadingTestFragment fragment = this.fragment;
                int i11 = IeltsReadingTestFragment.DEFAULT_INDEX;
                boolean analyticsEnabled2 = AnalyticsTracker2.analyticsEnabled;
                // Logs the grid opening with the answered and total counts before showing the
                // sheet under its tag.
                AnalyticsTracker2.trackGridOpen(fragment.getIeltsTest(), fragment.getTestSession().answeredCount(), fragment.getTestSession().questionCount());
                new IeltsNavGridSheet().show(fragment.getChildFragmentManager(), "IeltsNavGridSheet");
                return kotlin.Unit.INSTANCE;
            }
            case 12: {
                IeltsReadingTestFragment fragment = this.fragment;
                int i12 = IeltsReadingTestFragment.DEFAULT_INDEX;
                // Anything other than exactly TRUE, including null, counts as off, so useHalf is
                // the toggled value; it is both logged as is_on and posted.
                boolean useHalf = !Intrinsics.areEqual(fragment.getViewModel().loadingFlag.getValue(), Boolean.TRUE);
                boolean analyticsEnabled3 = AnalyticsTracker2.analyticsEnabled;
                AnalyticsTracker2.logEvent2("ielts_keyword_toggle", "test_id", fragment.getIeltsTest().getId(), "is_on", Boolean.valueOf(useHalf));
                // postValue hands the value to LiveData for delivery on the main thread instead of
                // setting it synchronously.
                fragment.getViewModel().loadingFlagLiveData.postValue(Boolean.valueOf(useHalf));
                return kotlin.Unit.INSTANCE;
            }
            case 13: {
                IeltsReadingTestFragment fragment = this.fragment;
                int i13 = IeltsReadingTestFragment.DEFAULT_INDEX;
                // Asks the session for the adjacent question number in the -1 direction and
                // selects it.
                fragment.getViewModel().selectQuestion(fragment.getTestSession().getAdjacentQuestionNumber(-1));
                return kotlin.Unit.INSTANCE;
            }
            case 14: {
                IeltsReadingTestFragment fragment = this.fragment;
                int i14 = IeltsReadingTestFragment.DEFAULT_INDEX;

                IeltsQuestion2 lastQuestion = (IeltsQuestion2) CollectionsKt.lastOrNull(fragment.getIeltsTest().getQuestions());
                // On the last question, compared by number with the final list entry, the fragment
                // is reset instead of advancing; an empty list yields null, so it always advances.
                if (lastQuestion != null && fragment.getTestSession().currentQuestion == lastQuestion.getNumber()) {
                    fragment.reset();
                } else {
                    fragment.getViewModel().selectQuestion(fragment.getTestSession().getAdjacentQuestionNumber(1));
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                IeltsReadingTestFragment fragment = this.fragment;
                int i15 = IeltsReadingTestFragment.DEFAULT_INDEX;
                TestAttemptViewModel viewModel = fragment.getViewModel();
                PlaybackMode currentTier = (PlaybackMode) viewModel.tierLiveData.getValue();
                int i16 = -1;
                if (currentTier != null) {
                    // A null tier leaves the -1 sentinel in place of a switch-map entry.
                    i16 = PeekModeSwitchMap.$EnumSwitchMapping$0[currentTier.ordinal()];
                }
                // Switch-map entry 1 selects HALF, entry 2 selects EXPAND, and any other entry or
                // the -1 sentinel selects PEEK.
                viewModel.setTier(i16 != 1 ? i16 != 2 ? PlaybackMode.PEEK : PlaybackMode.EXPAND : PlaybackMode.HALF);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
