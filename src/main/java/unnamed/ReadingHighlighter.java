package unnamed;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.new4english.learnenglish.R;

import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class ReadingHighlighter {
    /**
     * A word is a run of letters, digits, both apostrophes and hyphens, so "don't" and
     * "well-known" are single words.
     */
    public static final FormatterSpec wordPattern = new FormatterSpec("[\\p{L}\\p{N}'’-]+");

    public static SpannableString applyHighlights(Context context, String str, List list, Set set, BinaryInvoker binaryInvoker, int i) {
        // Bit 16 of i replaces whatever set was passed with kg3.a.
        if ((i & 16) != 0) {
            set = kg3.a;
        }
        Intrinsics.checkNotNullParameter(str, "text");
        SpannableString spannableString = new SpannableString(str);
        int color = context.getColor(R.color.reading_looked_up);

        GeneratorIterator it = new GeneratorIterator(FormatterSpec.find(wordPattern, str));
        while (it.hasNext()) {
            g68 matchResult = (g68) it.next();
            int start = matchResult.b().a;
            // The match end is inclusive and setSpan wants exclusive, so a match 4..7 spans 4 to
            // 8.
            int end = matchResult.b().b + 1;
            spannableString.setSpan(new ReadingSpan(matchResult.c(), start, new ActionLambda(6, list, binaryInvoker)), start, end, 33);
            // Only words whose start offset is in set get colored.
            if (set.contains(start)) {
                spannableString.setSpan(new ForegroundColorSpan(color), start, end, 33);
            }
        }
        return spannableString;
    }
}
