/*
 * Builds a SpannableString in which every run of letters, digits, apostrophes or hyphens gets a
 * ReadingSpan. Each span holds the word, its start offset and an ActionLambda built from the list
 * and the invoker. Words whose start offset appears in the given set also get the
 * reading_looked_up colour.
 */
package unnamed;

import android.text.Spanned;
import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.new4english.learnenglish.R;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

public final class ReadingHighlighter {
    /**
     * Matches runs of letters, digits, straight or curly apostrophes and hyphens; for example,
     * "don't stop" gives "don't" at 0 to 5 and "stop" at 6 to 10.
     */
    public static final Regex wordPattern = new Regex("[\\p{L}\\p{N}'’-]+");

    public static SpannableString applyHighlights(Context context, String str, List list, Set set, Function2 binaryInvoker, int i) {
        // Bit 16 of i replaces whatever set was passed with the empty set.
        if ((i & 16) != 0) {
            set = SetsKt.emptySet();
        }
        Intrinsics.checkNotNullParameter(str, "text");
        SpannableString spannableString = new SpannableString(str);
        int color = context.getColor(R.color.reading_looked_up);

        Iterator<MatchResult> it = wordPattern.findAll(str, 0).iterator();
        while (it.hasNext()) {
            MatchResult matchResult = it.next();
            int start = matchResult.getRange().getFirst();
            // getLast() is inclusive, so adding 1 gives the exclusive end that setSpan expects.
            int end = matchResult.getRange().getLast() + 1;
            // Spans are EXCLUSIVE_EXCLUSIVE, so text inserted at a word's edges does not extend
            // the span.
            spannableString.setSpan(new ReadingSpan(matchResult.getValue(), start, new ActionLambda(6, list, binaryInvoker)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The set is matched on the word's start offset, so for "don't stop" the entry 6
            // colours "stop".
            if (set.contains(start)) {
                spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableString;
    }
}
