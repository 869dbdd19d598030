/*
 * Packs several two-argument callbacks into one Function2, with the variant number given at
 * construction choosing the behaviour, and target and argument holding the captured values that
 * each variant casts to its own types. Variant 1 opens a dictionary sheet or a vocabulary quiz for
 * a word on the home screen. Variant 6 passes a word and index on to another callback. Variant 7
 * opens a dictionary sheet for a tapped transcript word, and variant 9 works out a per-month
 * price. Any other value hands a clicked word to the reader screen, and every path returns Unit
 * except 9, which returns the monthly price or null.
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

public final class ActionLambda implements Function2 {
    /**
     * Chooses the branch of invoke; a value with no case of its own falls to the default reader
     * branch.
     */
    public final int variant;
    /**
     * First captured value, cast differently by each variant: a fragment, a list of ranges or a
     * pricing plan.
     */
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
        // Starting at null is what lets variant 9 return null when no usable month count is found.
        calculatePricePerMonth = null;
        switch (i) {
            // Kinds 0, 2-5 and 8: no construction in the tree passes them (the built ones are 1, 6, 9 and 10), and they name
            // classes no file declares; moved to ActionLambdaCases.
            case 1:
                HomeFragment fragment = (HomeFragment) this.target;
                OpenHomeWordEvent event = (OpenHomeWordEvent) this.argument;
                Word word = (Word) obj;
                List newWordBatch = (List) obj2;
                int i2 = HomeFragment.lastShownVersion;
                Intrinsics.checkNotNullParameter(newWordBatch, "newWordBatch");
                // requireActivity throws when the fragment has no activity, so nothing runs unless
                // the fragment is attached and still has a view.
                if (fragment.isAdded() && !fragment.isDetached() && fragment.getView() != null) {
                    // With no resolved word, the sheet opens for the raw word text carried by the
                    // event.
                    if (word == null) {
                        AppUtilsKt.showDictionarySheet(fragment.requireActivity(), null, event.word, "");
                    } else if (event.action == WidgetAction.LEARNED) {
                        // A learned word opens its dictionary sheet (guess: the widget's learned-word action is lost).
                        AppUtilsKt.showDictionarySheet(fragment.requireActivity(), null, word.getWord(), "");
                    } else {
                        // Any other action starts the vocabulary quiz for this word and passes the
                        // new word batch along.
                        fragment.openVocabQuiz(word, false, newWordBatch);
                    }
                }
                return Unit.INSTANCE;

            case 6:
                // Variant 6 captures a list of highlight ranges and a follow-up callback, which
                // gets the word and index.
                List fragmentRanges = (List) this.target;
                Function2 proceed = (Function2) this.argument;
                String word2 = (String) obj;
                Integer num = (Integer) obj2;
                // Unboxing throws here if the index is null.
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
                // The word and boxed index reach the callback unchanged, whether or not the range
                // list is empty.
                proceed.invoke(word2, num);
                break;

            case 7:
                IeltsTranscriptFragment transcriptFragment = (IeltsTranscriptFragment) this.target;
                IeltsTurnEntity turn = (IeltsTurnEntity) this.argument;
                String clickedWord = (String) obj;
                ((Integer) obj2).intValue();
                Intrinsics.checkNotNullParameter(clickedWord, "word");
                // Whitespace goes first, then the three delimiter characters are stripped from
                // both ends only, so "  'don't-  " becomes "'don't-" and then "don't", keeping
                // inner apostrophes.
                String trimmedWord = StringsKt.trim((CharSequence) clickedWord).toString();
                char[] wordDelimiters = new char[3];
                wordDelimiters[0] = '\'';
                wordDelimiters[1] = 8217;
                wordDelimiters[2] = '-';
                String cleanedWord = StringsKt.trim(trimmedWord, wordDelimiters);
                // A tap on pure punctuation leaves an empty string and opens nothing.
                if (cleanedWord.length() > 0) {
                    // The whole text of the turn goes along as context for the looked-up word.
                    AppUtilsKt.showDictionarySheet(transcriptFragment.requireActivity(), null, cleanedWord, turn.getText());
                }
                return Unit.INSTANCE;

            case 9:
                PackagePricing plan = (PackagePricing) this.target;
                ProductDetails.PricingPhase pricingPhase = (ProductDetails.PricingPhase) this.argument;
                BigDecimal price = (BigDecimal) obj;
                String currencyCode = (String) obj2;
                Intrinsics.checkNotNullParameter(price, "price");
                Intrinsics.checkNotNullParameter(currencyCode, "code");
                Set zeroDecimalCurrencies = PriceFormatter2.ZERO_DECIMAL_CURRENCIES;
                // A month count stored on the plan wins, and the billing period is parsed only
                // when the plan has none.
                Integer months = plan.getMonths();
                if (months == null) {
                    // A null pricing phase passes a null period to the parser.
                    months = PriceFormatter2.parseSubscriptionMonths(pricingPhase != null ? pricingPhase.getBillingPeriod() : null);
                }
                // A zero, negative or unknown month count returns null, so the division never runs
                // with a zero divisor.
                if (months != null && months.intValue() > 0) {
                    BigDecimal bigDecimal = BigDecimal.valueOf(months.intValue());
                    // The scale comes from the currency's fraction digits, so 59.99 over 12 months
                    // at two digits gives 4.99916… rounded HALF_UP to 5.00.
                    int k = PriceFormatter2.getFractionDigits(currencyCode);
                    calculatePricePerMonth = price.divide(bigDecimal, k, RoundingMode.HALF_UP);
                }
                return calculatePricePerMonth;

            default:
                // Any variant with no case of its own lands here, so its captured values must be a
                // ReaderFragment and a String or the casts throw.
                ReaderFragment readerFragment = (ReaderFragment) this.target;
                String readerContext = (String) this.argument;
                String clicked3 = (String) obj;
                int i4 = ((Integer) obj2).intValue();
                Intrinsics.checkNotNullParameter(clicked3, "word");
                readerFragment.onWordTranslated(-1, i4, clicked3, readerContext);
                break;
        }
        return Unit.INSTANCE;
    }
}
