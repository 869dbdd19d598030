/*
 * Implements the callbacks of the IELTS hub screen for one test, choosing behaviour by a kind
 * code. Kind 0 renders a hub state: loading, error, loaded content or a missing test. Kind 1 shows
 * or dismisses a loading indicator. Kind 2 opens one attempt as a review or as a result screen.
 * Any other kind shows a generic error toast. Rendering a loaded state rebuilds the section and
 * history rows from scratch. On the first loaded render that carries an auto-open argument, it
 * also asks the view model to open the requested attempt, or the last one. Every branch acts on
 * the shared IeltsHubFragment2 and returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.new4english.learnenglish.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Set;

/**
 * kind selects the branch inside invoke; fragment supplies the binding, arguments, strings and
 * view model each branch uses.
 */
public final class IeltsFragmentAction implements OneArgFunction {
    public final int kind;
    public final IeltsHubFragment2 fragment;

    public IeltsFragmentAction(IeltsHubFragment2 fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Shared fallback. In kind 0 it is replaced by the requested attempt id when the arguments
        // carry one. In kind 2 it stands in for a missing auto-open argument, which therefore
        // never equals "review".
        String defaultValue = "";
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                IeltsHubState ieltsHubState = (IeltsHubState) obj;
                int screenId = IeltsHubFragment2.screenId;
                Intrinsics.checkNotNull(ieltsHubState);
                IeltsHubBinding binding = (IeltsHubBinding) this.fragment.getBinding();
                View retryButton = binding.retryButton;
                View errorView = binding.errorView;
                View progressView = binding.progressView;
                View statusContainer = binding.statusContainer;
                View contentContainer = binding.contentContainer;
                // Visibility 0 and 8 are View.VISIBLE and View.GONE. Loading hides the content and
                // shows only the progress view inside the status container.
                if (ieltsHubState.equals(IeltsHubStates.LOADING)) {
                    contentContainer.setVisibility(8);
                    statusContainer.setVisibility(0);
                    progressView.setVisibility(0);
                    errorView.setVisibility(8);
                    retryButton.setVisibility(8);
                } else if (ieltsHubState.equals(IeltsHubStates.ERROR)) {
                    contentContainer.setVisibility(8);
                    statusContainer.setVisibility(0);
                    progressView.setVisibility(8);
                    errorView.setVisibility(0);
                    retryButton.setVisibility(0);
                } else {
                    // A loaded state hides the status container and rebuilds the whole content
                    // area from the state's test detail.
                    if (ieltsHubState instanceof IeltsHubLoaded) {
                        statusContainer.setVisibility(8);
                        contentContainer.setVisibility(0);
                        IeltsTestDetailEntity testData = ((IeltsHubLoaded) ieltsHubState).data;
                        IeltsHubBinding h = (IeltsHubBinding) this.fragment.getBinding();
                        ViewGroup historyContainer = h.historyContainer;
                        ViewGroup sectionsContainer = h.sectionsContainer;
                        IeltsTestEntity test = testData.getTest();
                        // The header is bound from the test's number and listening flag only when
                        // the fragment has no test summary.
                        if (this.fragment.getTestSummary() == null) {
                            boolean isListening = test.isListening();
                            this.fragment.bindHeader(test.getNumber(), isListening);
                        }
                        boolean listening = test.isListening();
                        // Stats receive the section count, question count, duration and transfer
                        // time in seconds, plus the listening flag.
                        this.fragment.bindStats(test.getSections().size(), test.getQuestions().size(), test.getDurationSec(), test.getTransferSec(), listening);
                        LayoutInflater from = LayoutInflater.from(this.fragment.requireContext());
                        // Existing rows are cleared first, so each loaded emission replaces the
                        // rows instead of appending duplicates.
                        sectionsContainer.removeAllViews();
                        Iterator<IeltsSection> it = test.getSections().iterator();
                        int sectionIndex = 0;
                        while (it.hasNext()) {
                            Object next = it.next();
                            int nextSectionIndex = sectionIndex + 1;
                            // Only reachable after the int counter wraps past Integer.MAX_VALUE,
                            // in which case CollectionsKt throws.
                            if (sectionIndex < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            IeltsSection el = (IeltsSection) next;
                            Intrinsics.checkNotNull(from);
                            View row = from.inflate(R.layout.item_ielts_content_row, sectionsContainer, false);
                            // The divider is hidden on the first row, so dividers appear only
                            // between rows. The number shown below is the section index plus one,
                            // e.g. index 0 shows "1".
                            row.findViewById(R.id.divider).setVisibility(sectionIndex == 0 ? 8 : 0);
                            ((TextView) row.findViewById(R.id.tvNumber)).setText(String.valueOf(el.getIndex() + 1));
                            ((TextView) row.findViewById(R.id.tvTitle)).setText(el.getTitle());
                            String subtitle = el.getSubtitle();
                            // A blank subtitle falls back to the section's topicVi passed through
                            // stripSeparator with " · ".
                            if (StringsKt.isBlank(subtitle)) {
                                subtitle = StringUtils2.stripSeparator(el.getTopicVi(), " \u00b7 ");
                            }
                            // The meta line joins the question-range text and the subtitle with "
                            // · ". Blank parts are dropped first, so a blank subtitle gives just
                            // the question text with no trailing separator.
                            Iterable parts = CollectionsKt.listOf(new String[]{this.fragment.getString(R.string.ielts_hub_questions, el.getQuestionRange()), subtitle});
                            ArrayList arrayList = new ArrayList<>();
                            for (Object part : parts) {
                                String text = (String) part;
                                Intrinsics.checkNotNull(text);
                                if (!StringsKt.isBlank(text)) {
                                    arrayList.add(part);
                                }
                            }
                            // A limit of -1 means no truncation, so the "..." marker is never
                            // used.
                            String meta = CollectionsKt.joinToString(arrayList, " \u00b7 ", "", "", -1, "...", null);
                            ((TextView) row.findViewById(R.id.tvMeta)).setText(meta);
                            sectionsContainer.addView(row);
                            sectionIndex = nextSectionIndex;
                        }
                        historyContainer.removeAllViews();
                        // History rows come from the reversed view of the test's attempts. The
                        // empty-history view shows only when there are no attempts.
                        AttemptList attemptList = CollectionsKt.asReversed(testData.getHistory());
                        h.emptyHistoryView.setVisibility(attemptList.isEmpty() ? 0 : 8);
                        Iterator attemptIterator = attemptList.iterator();
                        int historyIndex = 0;
                        while (true) {
                            // Iterates by stepping the reversed iterator's wrapped ListIterator
                            // backward with hasPrevious and previous.
                            ListIterator reversed = ((AttemptListIterator) attemptIterator).delegate;
                            if (!reversed.hasPrevious()) {
                                break;
                            }
                            Object previous = reversed.previous();
                            int nextHistoryIndex = historyIndex + 1;
                            if (historyIndex < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            IeltsAttemptEntity attempt = (IeltsAttemptEntity) previous;
                            Intrinsics.checkNotNull(from);
                            View row2 = from.inflate(R.layout.item_ielts_hub_history, historyContainer, false);
                            // As with sections, the first history row has no divider. The date
                            // comes from the attempt's finishedAt millis through the fragment's
                            // dateFormat.
                            row2.findViewById(R.id.divider).setVisibility(historyIndex == 0 ? 8 : 0);
                            ((TextView) row2.findViewById(R.id.tvDate)).setText(this.fragment.dateFormat.format(new Date(attempt.getFinishedAt())));
                            // Falls back to 40 when the test lists no questions. For example, 25
                            // correct on a test with an empty question list is shown against 40.
                            int questionCount = test.getQuestions().size();
                            if (questionCount <= 0) {
                                questionCount = 40;
                            }
                            String correct = this.fragment.getString(R.string.ielts_hub_history_correct, Integer.valueOf(attempt.getCorrectCount()), Integer.valueOf(questionCount));
                            Intrinsics.checkNotNullExpressionValue(correct, "getString(...)");
                            // Attempts that do not count get the not-counted text appended after a
                            // single space.
                            if (!attempt.getCounted()) {
                                correct = StringUtils.concat(correct, " ", this.fragment.getString(R.string.ielts_hub_not_counted));
                            }
                            ((TextView) row2.findViewById(R.id.tvMeta)).setText(correct);
                            ((TextView) row2.findViewById(R.id.tvBand)).setText(attempt.getBand());
                            View clickRow = row2.findViewById(R.id.row);
                            Intrinsics.checkNotNullExpressionValue(clickRow, "findViewById(...)");
                            // Tapping the row runs ClickAction kind 12 with this test, this
                            // attempt and the fragment.
                            ViewClickBinder2.bindClick(clickRow, new ClickAction(12, test, attempt, this.fragment));
                            historyContainer.addView(row2);
                            historyIndex = nextHistoryIndex;
                        }
                        IeltsHubFragment2 hubFragment = this.fragment;
                        // The auto-open check runs on loaded renders until handled. The flag is
                        // set only once a non-empty ielts_auto_open argument is found, so without
                        // one it is checked again on every loaded render.
                        if (!hubFragment.autoOpenHandled) {
                            Bundle arguments = hubFragment.getArguments();
                            String autoOpen;
                            if (arguments != null) {
                                autoOpen = arguments.getString("ielts_auto_open");
                            } else {
                                autoOpen = null;
                            }
                            if ((autoOpen == null ? "" : autoOpen).length() == 0) {
                                return unit;
                            }
                            hubFragment.autoOpenHandled = true;
                            Bundle arguments2 = hubFragment.getArguments();
                            String requestedId;
                            if (arguments2 != null) {
                                requestedId = arguments2.getString("ielts_attempt_id");
                            } else {
                                requestedId = null;
                            }
                            if (requestedId != null) {
                                defaultValue = requestedId;
                            }
                            // Linear search for the first attempt whose id equals the requested
                            // id; match ends null when none does.
                            Iterator<IeltsAttemptEntity> it3 = testData.getHistory().iterator();
                            IeltsAttemptEntity match;
                            do {
                                if (!it3.hasNext()) {
                                    match = null;
                                    break;
                                }
                                match = it3.next();
                            } while (!Intrinsics.areEqual(match.getId(), defaultValue));
                            String attemptId;
                            // With no match, or a matched attempt whose id is null, the last
                            // attempt in history is used. For example, when ielts_attempt_id is
                            // absent, the requested id stays "" and normally falls through to the
                            // last attempt.
                            if (match == null || (attemptId = match.getId()) == null) {
                                IeltsAttemptEntity fallback = (IeltsAttemptEntity) CollectionsKt.lastOrNull(testData.getHistory());
                                if (fallback != null) {
                                    attemptId = fallback.getId();
                                } else {
                                    attemptId = null;
                                }
                            }
                            // With no attempts at all, only a warning toast is shown and nothing
                            // is opened.
                            if (attemptId == null) {
                                Toast2.makeWarning(hubFragment.requireContext(), hubFragment.getString(R.string.ielts_deeplink_no_attempt), 0).show();
                                return unit;
                            }
                            hubFragment.getViewModel().openAttempt(attemptId);
                            return unit;
                        }
                        return unit;
                    }
                    // States other than LOADING, ERROR, loaded and MISSING throw
                    // NoWhenBranchMatchedException.
                    if (!ieltsHubState.equals(IeltsHubStates.MISSING)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // A missing test produces a warning naming the summary's title if there is
                    // one, otherwise a generic message. The hub is then popped off the back stack.
                    IeltsTestInfo summary = this.fragment.getTestSummary();
                    String title = summary != null ? summary.getTitle() : null;
                    Toast2.makeWarning(this.fragment.requireContext(),
                            title != null ? this.fragment.getString(R.string.ielts_home_not_ready, title)
                            : this.fragment.getString(R.string.ielts_deeplink_test_gone), 0).show();
                    this.fragment.getParentFragmentManager().popBackStack();
                }
                return unit;
            }
            case 1: {
                // Kind 1: true shows the fragment's loading indicator and false dismisses it.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int screenId = IeltsHubFragment2.screenId;
                if (booleanValue) {
                    this.fragment.showLoading();
                } else {
                    this.fragment.dismissLoading();
                }
                return unit;
            }
            case 2: {
                DocumentModel documentModel = (DocumentModel) obj;
                int screenId = IeltsHubFragment2.screenId;
                Intrinsics.checkNotNullParameter(documentModel, "it");
                // Kind 2 needs the test from the current hub state. If the state is not loaded,
                // the request is only logged and nothing opens.
                Object current = this.fragment.getViewModel().hubState.currentValue();
                IeltsHubLoaded ieltsHubLoaded = current instanceof IeltsHubLoaded ? (IeltsHubLoaded) current : null;
                IeltsTestDetailEntity testData2 = ieltsHubLoaded != null ? ieltsHubLoaded.data : null;
                if (testData2 == null) {
                    LoggerHolder.logger.log("open attempt %s but test not loaded", documentModel.getId());
                } else {
                    Bundle arguments3 = this.fragment.getArguments();
                    String autoOpen;
                    if (arguments3 != null) {
                        autoOpen = arguments3.getString("ielts_auto_open");
                    } else {
                        autoOpen = null;
                    }
                    // An ielts_auto_open value of "review" opens the review screen through
                    // FragmentNavigator. Any other value, or none, pushes a result screen instead.
                    if ((autoOpen != null ? autoOpen : defaultValue).equals("review")) {
                        Set tags = FragmentNavigator.tags;
                        FragmentNavigator.showReview(this.fragment, testData2.getTest(), documentModel, false);
                    } else {
                        Set tags = FragmentNavigator.tags;
                        IeltsTestEntity test = testData2.getTest();
                        Intrinsics.checkNotNullParameter(test, "test");
                        FragmentManager parentFragmentManager = this.fragment.getParentFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "getParentFragmentManager(...)");
                        // The result screen receives the test, the attempt and the looked-up
                        // words, with ielts_fresh_result set to false, and is pushed under the tag
                        // "IeltsResultFragment".
                        Fragment resultFragment = new IeltsResultFragment();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("ielts_test", test);
                        bundle.putSerializable("ielts_attempt", documentModel);
                        // Copying into a new ArrayList gives the bundle its own list of the words
                        // as they are at this moment.
                        bundle.putStringArrayList("ielts_looked_up", new ArrayList<>(IeltsLookups.words));
                        bundle.putBoolean("ielts_fresh_result", false);
                        resultFragment.setArguments(bundle);
                        FragmentNavigator.pushFragment(parentFragmentManager, resultFragment, "IeltsResultFragment");
                    }
                }
                return unit;
            }
            default: {
                kotlin.Unit unit2 = (kotlin.Unit) obj;
                int screenId = IeltsHubFragment2.screenId;
                Intrinsics.checkNotNullParameter(unit2, "it");
                // Any other kind reacts to a Unit event by showing the generic error toast.
                Toast2.makeError(this.fragment.requireContext(), this.fragment.getString(R.string.ielts_generic_error), 0).show();
                return unit;
            }
        }
    }
}
