/*
 * Turns text with ** markers into styled text: the markers are removed, and each enclosed run gets
 * a typeface span loaded from an asset font plus an optional colour span. A split step first
 * builds the marker-free text and a list of index ranges, then a styling step applies spans over
 * those ranges. Loaded typefaces are kept in a static map keyed by font path.
 */
package unnamed;

import android.text.Spanned;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import timber.log.Timber;

import kotlin.Pair;
import kotlin.text.StringsKt;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;
import kotlin.Result;

public abstract class MarkdownBoldFormatter {
    /**
     * Maps a font path to its loaded Typeface, or to null when loading failed.
     */
    public static final HashMap typefaceCache = new HashMap<>();

    public static CharSequence formatBoldText(Context context, String text, String fontPath, Integer color) {
        Intrinsics.checkNotNullParameter(text, "text");
        String[] delimiters = new String[]{"**"};
        // Splitting on "**" gives alternating plain and bold parts; for example, "a **b** c" gives
        // ["a ", "b", " c"].
        List parts = StringsKt.split(text, delimiters, false, 0);
        int size = parts.size();
        Pair split;
        // Fewer than two parts means the text has no marker, so it comes back unchanged with no
        // ranges.
        if(size < 2) {
            split = new Pair(text, CollectionsKt.emptyList());
        } else {
            StringBuilder builder = new StringBuilder();
            ArrayList ranges = new ArrayList();
            Iterator iterator = parts.iterator();

            for(int index = 0; iterator.hasNext(); ++index) {
                Object next = iterator.next();
                if(index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }

                String part = (String)next;
                // start is the part's offset in the marker-free output, so ranges index the
                // stripped text: for "a **b** c" the part "b" starts at 2 and gives the range 2
                // until 3 in "a b c".
                int start = builder.length();
                builder.append(part);
                // odd parts lie between "**" markers; a trailing unclosed part stays plain
                if(index % 2 == 1 && index < CollectionsKt.getLastIndex(parts) && part.length() > 0) {
                    // An empty run between markers, as in "a****b", adds no range, so no
                    // zero-length span is set.
                    ranges.add(RangesKt.until(start, builder.length()));
                }
            }

            split = new Pair(builder.toString(), ranges);
        }

        String plainText = (String)split.getFirst();
        List boldRanges = (List)split.getSecond();
        // With no ranges, for example when there is only an unclosed marker, the stripped String
        // is returned without loading any font.
        if(boldRanges.isEmpty()) {
            return plainText;
        } else {
            HashMap cache = typefaceCache;
            Object cached = cache.get(fontPath);
            // get returns null both for an absent key and for a stored failure, so a path that
            // failed to load is attempted again on the next call.
            if(cached == null) {
                Object loaded;
                try {
                    // Any Throwable from loading is wrapped as a Kotlin Result failure instead of
                    // being thrown to the caller.
                    loaded = Typeface.createFromAsset(context.getAssets(), fontPath);
                } catch (Throwable e) {
                    loaded = ResultKt.createFailure(e);
                }

                Throwable failure = loaded instanceof Result.Failure ? ((Result.Failure) loaded).exception : null;
                if(failure != null) {
                    // The failure is logged through Timber together with the font path; null is
                    // then stored for that path.
                    Timber.Forest.w(failure, "ONB font %s", fontPath);
                }

                cached = (Typeface)(!(loaded instanceof Result.Failure) ? loaded : null);
                cache.put(fontPath, cached);
            }

            Typeface typeface = (Typeface)cached;
            if(typeface == null) {
                // Falls back to the platform's bold typeface when no asset font could be loaded.
                typeface = Typeface.DEFAULT_BOLD;
            }

            SpannableStringBuilder spannable = new SpannableStringBuilder(plainText);
            Iterator rangeIterator = boldRanges.iterator();

            while(rangeIterator.hasNext()) {
                IntRange range = (IntRange)rangeIterator.next();
                Intrinsics.checkNotNull(typeface);
                CustomTypefaceSpan span = new CustomTypefaceSpan(typeface);
                int start = range.getFirst();
                // setSpan takes an exclusive end, hence the range's last index + 1.
                int end = range.getLast() + 1;
                // Text inserted at the span edges is not bolded.
                spannable.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The colour span is added only when a colour is supplied, and it covers the same
                // range as the typeface span.
                if(color != null) {
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(color.intValue());
                    spannable.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }

            return spannable;
        }
    }
}
