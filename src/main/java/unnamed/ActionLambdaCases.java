/*
 * ActionLambda's two-argument invoke, which switches on variant and casts the stored target and
 * argument, plus both call arguments, to the types that case needs. Case 0 fills a
 * coroutine-context array slot by slot, advancing a shared IntRef index. Case 2 builds a done or
 * pending mini-task state. Cases 3 and 4 route a tapped word to a quiz callback or a dictionary
 * sheet. Case 5 logs a speaking-result action, and case 8 grows a chat bubble to a marked
 * boundary. Case 2 returns a state object; every other path returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlin.Unit;
import android.widget.TextView;
import com.android.billingclient.api.ProductDetails;
import com.evvotec.englisheveryday.entities.Word;
import com.evvotec.englisheveryday.presentation_refactor.ui.chatpacing.GrowingBubbleLayout;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

/** Kinds 0, 2-5 and 8 of {@link ActionLambda}: no construction in the tree passes them (ReadingHighlighter builds 6,
 * PaymentOptionAdapter 9, ReaderFragment 10), and they name classes (coroutine context internals, IELTS screens and states
 * of another version) that no file of the tree declares. Kept as they stood; left out of the build. */
final class ActionLambdaCases {
    // from ActionLambda, public final Object invoke(Object obj, Object obj2)
    public final Object invoke(Object obj, Object obj2) {
        // An unmatched variant does no work and falls through to return Unit.
        switch (variant) {
            case 0:
                CoroutineContext[] coroutineContextArr = (CoroutineContext[]) this.target;
                IntRef intRef = (IntRef) this.argument;
                Unit unit = (Unit) obj;
                ContextElement element = (ContextElement) obj2;
                Intrinsics.checkNotNullParameter(unit, "<unused var>");
                Intrinsics.checkNotNullParameter(element, "element");
                // Each call writes at the current index and then increments it, so repeated calls
                // fill slots 0, 1, 2 and so on. The array must be at least as long as the number
                // of elements delivered.
                coroutineContextArr[intRef.value] = element;
                intRef.value++;
                return Unit.INSTANCE;

            case 2:
                IeltsMiniSession spec = (IeltsMiniSession) this.target;
                IeltsMiniRun fire = (IeltsMiniRun) this.argument;
                IeltsWritingTestDetailEntity detail = (IeltsWritingTestDetailEntity) obj;
                IeltsWritingAttemptEntity myAttempt = (IeltsWritingAttemptEntity) obj2;
                Intrinsics.checkNotNullParameter(detail, "detail");
                Intrinsics.checkNotNullParameter(myAttempt, "attempt");
                // A null task means the test has no task at the requested unit index, and the case
                // throws with the test id.
                IeltsWritingTestEntity copyTaskWithDuration = UiHelpers.extractTask(detail.getTest(), spec.getUnitIndex(), 0);
                if (copyTaskWithDuration != null) {
                    // Only DONE carries the whole attempt into the state. Any other status keeps
                    // just the attempt id.
                    if (myAttempt.getStatus() == GradingStatus.DONE) {
                        return new MiniTaskDoneState(fire, copyTaskWithDuration, myAttempt);
                    }
                    return new MiniTaskPendingState(fire, copyTaskWithDuration, myAttempt.getId());
                }
                throw new IllegalStateException(StringUtils.concat("mini task missing in ", spec.getTestId()));

            case 3:
                IeltsPassageRenderer renderer = (IeltsPassageRenderer) this.target;
                String pName = (String) this.argument;
                String clicked = (String) obj;
                ((Integer) obj2).getClass();
                // Case 3 null-checks the Integer argument through getClass, then passes the word
                // and the stored name to the quiz callback.
                Intrinsics.checkNotNullParameter(clicked, "word");
                ((IeltsTestCallback) renderer.quizState).onWordSelected(clicked, pName);
                break;

            case 4:
                IeltsReviewFragment reviewFragment = (IeltsReviewFragment) this.target;
                String reviewContext = (String) this.argument;
                String clicked2 = (String) obj;
                ((Integer) obj2).getClass();
                int i3 = IeltsReviewFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(clicked2, "word");
                // Strips whitespace, then the three delimiter characters from both ends only. For
                // example, " 'don't-" becomes "don't", while "--" becomes empty.
                String trimmed = StringsKt.trim((CharSequence) clicked2).toString();
                char[] delimiters = new char[3];
                delimiters[0] = '\'';
                delimiters[1] = 8217;
                delimiters[2] = '-';
                String cleaned = StringsKt.trim(trimmed, delimiters);
                // A word made only of delimiters shows no sheet.
                if (cleaned.length() > 0) {
                    AppUtilsKt.showDictionarySheet(reviewFragment.requireActivity(), null, cleaned, reviewContext);
                }
                return Unit.INSTANCE;

            case 5:
                SpeakingResultFragment resultFragment = (SpeakingResultFragment) this.target;
                IeltsSpeakingResultV2Entity result = (IeltsSpeakingResultV2Entity) this.argument;
                String block = (String) obj;
                String action = (String) obj2;
                List criteriaKeys = SpeakingResultFragment.CRITERIA_KEYS;
                Intrinsics.checkNotNullParameter(block, "block");
                Intrinsics.checkNotNullParameter(action, "action");
                boolean analyticsEnabled = AnalyticsTracker2.analyticsEnabled;
                String id = resultFragment.readTestArgument().getId();
                // Passes 2 when feedback is no longer pending and 1 while it is, together with the
                // test id and the block and action strings.
                AnalyticsTracker2.logSpeakingResultAction(!result.getFeedbackPending() ? 2 : 1, id, block, action);
                break;

            case 8:
                ChatMessageViewHolder holder = (ChatMessageViewHolder) this.target;
                ArrayList streamRefs = (ArrayList) this.argument;
                int chunks = ((Integer) obj).intValue();
                ((Integer) obj2).getClass();
                GrowingBubbleLayout growingBubbleLayout = holder.bubbleLayout;
                TextView targetView = holder.messageText;
                // Reveal up to the next marked position at least ten steps ahead.
                int endExclusive = Math.min(streamRefs.size(), chunks + 10);
                while (endExclusive < streamRefs.size() && !((Boolean) streamRefs.get(endExclusive)).booleanValue()) {
                    endExclusive++;
                }
                // This is 1 for a non-empty list and 0 for an empty one, so a non-empty list
                // always reveals at least one position. The list's elements must be Booleans for
                // the loop's cast.
                int revealChars = Math.min(1, streamRefs.size());
                growingBubbleLayout.revealTo(targetView, Math.max(revealChars, endExclusive));
                break;

        }
        return Unit.INSTANCE;
    }
}
