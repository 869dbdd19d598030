/*
 * Connects an IELTS writing grading fragment to three streams. Action 1 turns each polling state
 * into view visibility and text, and on GradingDone either stores the graded attempt and asks the
 * view model for the mini session, or opens the result directly when no mini run exists. Action 0
 * then receives that session, logs the mini test as complete and opens the result screen. The
 * fragment's autoSubmitted flag is shared by both branches, and each branch sets it before
 * navigating, so once set no branch navigates again. Any other action turns an error code from the
 * server into a short toast.
 */
package unnamed;

import android.widget.Toast;
import android.view.View;
import app.resources2.ToastUtils;

import kotlin.NoWhenBranchMatchedException;

import kotlin.text.StringsKt;

import android.content.Context;
import android.widget.TextView;

import com.new4english.learnenglish.R;

import java.util.HashSet;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * One handler type serves three callbacks, chosen by action. Action 0 handles a mini session
 * result. Action 1 renders a GradingState. Any other value shows a toast for an error code string.
 * Every path returns kotlin.Unit.
 */
public final class GradingStateHandler implements Function1 {
    /**
     * Picks the branch in invoke: 0 for the session, 1 for the grading state, and any other value
     * for an error code.
     */
    public final int action;

    /**
     * Every branch reads and writes this fragment's views, its testHolder, its feedbackAdapter
     * attempt and its autoSubmitted flag.
     */
    public final IeltsWritingGradingFragment fragment;

    public GradingStateHandler(IeltsWritingGradingFragment ieltsWritingGradingFragment, int action) {
        this.action = action;
        this.fragment = ieltsWritingGradingFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int selector = this.action;
        // Starts as VISIBLE and becomes GONE below unless grading is in progress. The subtitle
        // view then takes this value.
        int detailVisibility = View.VISIBLE;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        IeltsWritingGradingFragment ieltsWritingGradingFragment = this.fragment;
        switch (selector) {
            case 0:
                // The session may be null. Its band and duration are then passed on as null.
                IeltsMiniSession ieltsMiniSession = (IeltsMiniSession) obj;
                int defaultType = IeltsWritingGradingFragment.DEFAULT_TYPE;
                IeltsMiniRun value = (IeltsMiniRun) ieltsWritingGradingFragment.testHolder.getValue();
                // The branch goes on only when all three are present: a running mini test, the
                // attempt that action 1 stored in feedbackAdapter, and the test argument. Without
                // them the session is ignored.
                if (value != null) {
                    IeltsWritingAttemptEntity attempt = ieltsWritingGradingFragment.feedbackAdapter;
                    if (attempt != null) {
                        IeltsWritingTestEntity testArgument = ieltsWritingGradingFragment.getTestArgument();
                        if (testArgument != null && !ieltsWritingGradingFragment.autoSubmitted) {
                            // The flag is set before navigating, so a repeated session emission
                            // finds it true and does nothing.
                            ieltsWritingGradingFragment.autoSubmitted = true;
                            String band = RangeFormatter.INSTANCE.text(ieltsMiniSession != null ? ieltsMiniSession.getBand() : null);
                            // Fall back to the attempt's own band when no score text is available
                            if (StringsKt.isBlank(band)) {
                                band = attempt.getBand();
                                if (band == null) {
                                    band = "";
                                }
                            }
                            // Elapsed minutes come from the run and from the session's duration,
                            // which is null when there is no session.
                            IeltsMiniNavigator.INSTANCE.logMiniComplete(value, band, IeltsMiniRun.elapsedMinutes(value, ieltsMiniSession != null ? ieltsMiniSession.getDurationMin() : null), null, null);
                            IeltsNavigator.showWritingGradingResult(ieltsWritingGradingFragment, testArgument, attempt, value);
                        }
                    }
                }
                return unitValue;
            case 1:
                PollResult state = (PollResult) obj;
                int defaultType2 = IeltsWritingGradingFragment.DEFAULT_TYPE;
                // A null state throws here, before any view is touched.
                Intrinsics.checkNotNull(state);
                MediaItemViewHolder mediaItemViewHolder = ieltsWritingGradingFragment.getBinding();
                TextView nameView = mediaItemViewHolder.detailView;
                boolean inProgress = state instanceof GradingInProgress;
                // The progress bar and the subtitle show only while
                // grading is in progress. The title view shows only for timeout and failed, not
                // for error.
                mediaItemViewHolder.progressBar.setVisibility(inProgress ? View.VISIBLE : View.GONE);
                mediaItemViewHolder.titleView.setVisibility(!(state instanceof GradingTimeout) && !(state instanceof GradingFailed) ? View.GONE : View.VISIBLE);
                if (!inProgress) {
                    detailVisibility = View.GONE;
                }
                nameView.setVisibility(detailVisibility);
                nameView.setText(R.string.ielts_writing_grading_subtitle);
                TextView textView = mediaItemViewHolder.footerView;
                String title;
                // In progress and done share the grading title. Timeout has its own title, and
                // failed and error share the failed text. Any other PollResult subtype throws
                // NoWhenBranchMatchedException.
                if (state.equals(GradingInProgress.INSTANCE)) {
                    title = ieltsWritingGradingFragment.getString(R.string.ielts_writing_grading_title);
                } else if (state.equals(GradingTimeout.INSTANCE)) {
                    title = ieltsWritingGradingFragment.getString(R.string.ielts_writing_grading_timeout_title);
                } else if (!state.equals(GradingFailed.INSTANCE) && !state.equals(GradingError.INSTANCE)) {
                    if (!(state instanceof GradingDone)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    title = ieltsWritingGradingFragment.getString(R.string.ielts_writing_grading_title);
                } else {
                    title = ieltsWritingGradingFragment.getString(R.string.ielts_writing_grading_failed);
                }
                textView.setText(title);
                // While autoSubmitted is false, each GradingDone takes one of two paths. With a
                // mini run it stores the attempt and fetches the session for action 0. Without one
                // it opens the result at once.
                if (state instanceof GradingDone && !ieltsWritingGradingFragment.autoSubmitted) {
                    IeltsMiniRun value2 = (IeltsMiniRun) ieltsWritingGradingFragment.testHolder.getValue();
                    if (value2 != null) {
                        // The graded attempt is kept here so that action 0 can pass it to the
                        // result screen with the run.
                        ieltsWritingGradingFragment.feedbackAdapter = ((GradingDone) state).value;
                        WritingPracticeViewModel viewModel = ieltsWritingGradingFragment.getGradingViewModel();
                        String sessionId = value2.sessionId;
                        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
                        // The session is read only once per view model; action 0 gets it.
                        viewModel.fetchMiniSession(sessionId);
                    } else {
                        // With no mini run there is no session to wait for. The flag is set, and
                        // the result opens with a null run.
                        ieltsWritingGradingFragment.autoSubmitted = true;
                        IeltsWritingTestEntity testArgument2 = ieltsWritingGradingFragment.getTestArgument();
                        if (testArgument2 != null) {
                            IeltsNavigator.showWritingGradingResult(ieltsWritingGradingFragment, testArgument2, ((GradingDone) state).value, null);
                        }
                    }
                }
                return unitValue;
            default:
                // A null code, or one not listed below, falls back to the generic error message.
                String errorCode = (String) obj;
                int defaultType3 = IeltsWritingGradingFragment.DEFAULT_TYPE;
                Context contextRequireContext = ieltsWritingGradingFragment.requireContext();
                int messageRes;
                if (errorCode != null) {
                    switch (errorCode) {
                        case "quota_exceeded":
                            messageRes = R.string.ielts_writing_error_quota_exceeded;
                            break;
                        case "too_long":
                            messageRes = R.string.ielts_writing_error_too_long;
                            break;
                        case "too_short":
                            messageRes = R.string.ielts_writing_error_too_short;
                            break;
                        case "daily_limit":
                            messageRes = R.string.ielts_writing_error_daily_limit;
                            break;
                        case "test_not_found":
                            messageRes = R.string.ielts_writing_error_test_not_found;
                            break;
                        case "test_not_ready":
                            messageRes = R.string.ielts_writing_error_test_not_ready;
                            break;
                        default:
                            messageRes = R.string.ielts_generic_error;
                            break;
                    }
                } else {
                    messageRes = R.string.ielts_generic_error;
                }
                ToastUtils.makeText(contextRequireContext, ieltsWritingGradingFragment.getString(messageRes), Toast.LENGTH_SHORT).show();
                return unitValue;
        }
    }
}
