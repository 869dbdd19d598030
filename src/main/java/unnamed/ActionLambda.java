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

/**
 * One Function2 whose behaviour is picked by variant. Each branch casts target, argument and both
 * call arguments to its own types, so a variant must be built with matching objects or the cast
 * throws ClassCastException.
 */
public final class ActionLambda implements Function2 {
    public final int variant;
    public final Object target;
    public final Object argument;

    public ActionLambda(int i, Object obj, Object obj2) {
        this.variant = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BigDecimal calculatePricePerMonth;
        int i = this.variant;
        // Stays null unless case 9 can divide by a known positive month count.
        calculatePricePerMonth = null;
        switch (i) {
            case 0:
                CoroutineContext[] coroutineContextArr = (CoroutineContext[]) this.target;
                IntRef intRef = (IntRef) this.argument;
                Unit unit = (Unit) obj;
                ContextElement element = (ContextElement) obj2;
                Intrinsics.checkNotNullParameter(unit, "<unused var>");
                Intrinsics.checkNotNullParameter(element, "element");
                // Fills the array in call order, with intRef.value as the next free slot. The
                // array needs one slot per element, or the write goes out of bounds.
                coroutineContextArr[intRef.value] = element;
                intRef.value++;
                return Unit.INSTANCE;

            case 1:
                HomeFragment fragment = (HomeFragment) this.target;
                OpenHomeWordEvent event = (OpenHomeWordEvent) this.argument;
                Word word = (Word) obj;
                List newWordBatch = (List) obj2;
                int i2 = HomeFragment.lastShownVersion;
                Intrinsics.checkNotNullParameter(newWordBatch, "newWordBatch");
                // The fragment must still be attached and have a view; requireActivity throws once
                // it is detached.
                if (fragment.isAdded() && !fragment.isDetached() && fragment.getView() != null) {
                    // With no Word found, the dictionary sheet is looked up by the event's raw
                    // word instead.
                    if (word == null) {
                        AppUtilsKt.showBottomSheetDictionary(fragment.requireActivity(), null, event.word, "");
                    } else if (event.action == WidgetAction.LEARNED) {
                        fragment.getViewModel().runAction(new ActionTask2(17, fragment, word));
                    } else {
                        fragment.openVocabQuiz(word, false, newWordBatch);
                    }
                }
                return Unit.INSTANCE;

            case 2:
                IeltsMiniSession spec = (IeltsMiniSession) this.target;
                IeltsMiniRun fire = (IeltsMiniRun) this.argument;
                IeltsWritingTestDetailEntity detail = (IeltsWritingTestDetailEntity) obj;
                IeltsWritingAttemptEntity myAttempt = (IeltsWritingAttemptEntity) obj2;
                Intrinsics.checkNotNullParameter(detail, "detail");
                Intrinsics.checkNotNullParameter(myAttempt, "attempt");
                // The unit index picks the task inside the test. A null result means the test has
                // no task at that index.
                IeltsWritingTestEntity copyTaskWithDuration = UiHelpers.extractTask(detail.getTest(), spec.getUnitIndex(), 0);
                if (copyTaskWithDuration != null) {
                    // Only a DONE attempt gives the done state. Every other status stays pending
                    // and keeps just the attempt id.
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
                // Trims whitespace, then strips apostrophes, U+2019 right quotes and hyphens, e.g.
                // "'well-" becomes "well".
                String trimmed = StringsKt.trim((CharSequence) clicked2).toString();
                char[] delimiters = new char[3];
                delimiters[0] = '\'';
                delimiters[1] = 8217;
                delimiters[2] = '-';
                String cleaned = StringsKt.trim(trimmed, delimiters);
                // A tap on bare punctuation leaves an empty string and opens no sheet.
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
                // Logs 2 once feedback is ready and 1 while it is still pending.
                AnalyticsTracker2.logSpeakingResultAction(!result.getFeedbackPending() ? 2 : 1, id, block, action);
                break;

            case 6:
                List fragmentRanges = (List) this.target;
                Function2 proceed = (Function2) this.argument;
                String word2 = (String) obj;
                Integer num = (Integer) obj2;
                int intValue = num;
                Intrinsics.checkNotNullParameter(word2, "word");
                if (!fragmentRanges.isEmpty()) {
                    // Looks for the range holding the index; the result is not used.
                    Iterator it = fragmentRanges.iterator();
                    HighlightRange range;
                    int start;
                    do {
                        if (!it.hasNext()) {
                            break;
                        }
                        range = (HighlightRange) it.next();
                        start = range.start;
                    } while (intValue >= range.end || start > intValue);
                }
                // The word and index are always passed on unchanged, whatever the scan finds.
                proceed.invoke(word2, num);
                break;

            case 7:
                IeltsTranscriptFragment transcriptFragment = (IeltsTranscriptFragment) this.target;
                IeltsTurnEntity turn = (IeltsTurnEntity) this.argument;
                String clickedWord = (String) obj;
                ((Integer) obj2).intValue();
                Intrinsics.checkNotNullParameter(clickedWord, "word");
                String trimmedWord = StringsKt.trim((CharSequence) clickedWord).toString();
                char[] wordDelimiters = new char[3];
                wordDelimiters[0] = '\'';
                wordDelimiters[1] = 8217;
                wordDelimiters[2] = '-';
                String cleanedWord = StringsKt.trim(trimmedWord, wordDelimiters);
                if (cleanedWord.length() > 0) {
                    AppUtilsKt.showDictionarySheet(transcriptFragment.requireActivity(), null, cleanedWord, turn.getText());
                }
                return Unit.INSTANCE;

            case 8:
                ChatMessageViewHolder holder = (ChatMessageViewHolder) this.target;
                ArrayList streamRefs = (ArrayList) this.argument;
                int chunks = ((Integer) obj).intValue();
                ((Integer) obj2).getClass();
                GrowingBubbleLayout growingBubbleLayout = holder.bubbleLayout;
                TextView targetView = holder.messageText;
                // Reveal up to the next marked position at least ten steps ahead.
                int endExclusive = Math.min(streamRefs.size(), chunks + 10);
                // A true entry marks a position where reveal may stop. E.g. size 50, chunks 5: the
                // scan starts at 15, and if 18 is the first true entry, the end is 18. With no
                // true entry it runs to the end.
                while (endExclusive < streamRefs.size() && !((Boolean) streamRefs.get(endExclusive)).booleanValue()) {
                    endExclusive++;
                }
                // This is 1 for any non-empty list, so at least one entry is revealed. An empty
                // list gives 0.
                int revealChars = Math.min(1, streamRefs.size());
                growingBubbleLayout.revealTo(targetView, Math.max(revealChars, endExclusive));
                break;

            case 9:
                SubscriptionPlan plan = (SubscriptionPlan) this.target;
                ProductDetails.PricingPhase pricingPhase = (ProductDetails.PricingPhase) this.argument;
                BigDecimal price = (BigDecimal) obj;
                String currencyCode = (String) obj2;
                Intrinsics.checkNotNullParameter(price, "price");
                Intrinsics.checkNotNullParameter(currencyCode, "code");
                Set zeroDecimalCurrencies = PriceFormatter2.ZERO_DECIMAL_CURRENCIES;
                Integer months = plan.getMonths();
                // When the plan has no month count, it falls back to the billing period of the
                // pricing phase. A null phase passes null.
                if (months == null) {
                    months = PriceFormatter2.monthsFromBillingPeriod(pricingPhase != null ? pricingPhase.getBillingPeriod() : null);
                }
                // A null or zero month count returns null instead of dividing by zero.
                if (months != null && months.intValue() > 0) {
                    BigDecimal bigDecimal = BigDecimal.valueOf(months.intValue());
                    int k = PriceFormatter2.fractionDigits(currencyCode);
                    // Scale comes from the currency's fraction digits, rounding half up. E.g.
                    // 119.99 over 12 months with 2 digits gives 10.00.
                    calculatePricePerMonth = price.divide(bigDecimal, k, RoundingMode.HALF_UP);
                }
                return calculatePricePerMonth;

            // Covers every variant other than 0 to 9.
            default:
                ReaderFragment readerFragment = (ReaderFragment) this.target;
                String readerContext = (String) this.argument;
                String clicked3 = (String) obj;
                int i4 = ((Integer) obj2).intValue();
                int i5 = ReaderFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(clicked3, "word");
                readerFragment.onWordTranslated(-1, i4, clicked3, readerContext);
                break;
        }
        return Unit.INSTANCE;
    }
}
