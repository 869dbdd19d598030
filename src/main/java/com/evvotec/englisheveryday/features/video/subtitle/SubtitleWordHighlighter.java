/*
 * Styles every occurrence of the given words in each child's subtitle text. Blank words are
 * dropped and the rest are joined into one case-insensitive whole-word pattern, then each child's
 * R.id.subText TextView is rescanned. A line is rebuilt only when it has matches or already
 * carries LookedUpColor spans. Its old LookedUpColor and LookedUpBold spans are removed first, so
 * repeated calls replace highlights rather than stack them. Matches that touch an ImageSpan are
 * skipped, and the rest get the video_brand color and bold.
 */
package com.evvotec.englisheveryday.features.video.subtitle;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.ViewGroup;
import android.widget.TextView;

import com.new4english.learnenglish.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.KindComparator;
import unnamed.ListeningBranchFunction;

/** Highlights looked-up words in the subtitle lines of a view group with color and bold spans. */
public abstract class SubtitleWordHighlighter {
    /**
     * A null viewGroup makes the call a no-op, but words is iterated without a check and must not
     * be null. Its elements are cast to String, so any other element type throws
     * ClassCastException.
     */
    public static final void highlightWords(ViewGroup viewGroup, Set words) {
        Pattern pattern;
        if (viewGroup != null) {
            // Blank entries are dropped before the pattern is built, so they add no alternative to
            // it.
            ArrayList nonBlankWords = new ArrayList<>();
            Iterator iterator = words.iterator();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                if (!StringsKt.isBlank((String) element)) {
                    nonBlankWords.add(element);
                }
            }
            // The order matters because Java regex alternation tries alternatives left to right
            // and keeps the first that succeeds at a position, so it decides which of two
            // overlapping words wins.
            List sorted = CollectionsKt.sortedWith(nonBlankWords, new KindComparator(29));
            // With no words left the pattern stays null, yet the loop below still runs so lines
            // holding earlier highlights get cleared. The lookarounds count letters, digits and
            // apostrophes as word characters: for the word "run", "run." matches while "rerun",
            // "running" and "run's" do not.
            if (sorted.isEmpty()) {
                pattern = null;
            } else {
                // Whole-word alternation of all words, case-insensitive
                pattern = Pattern.compile("(?<![\\p{L}\\p{N}'])(?:" + CollectionsKt.joinToString(sorted, "|", "", "", -1, "...", new ListeningBranchFunction(10)) + ")(?![\\p{L}\\p{N}'])", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
            }
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                // Children without an R.id.subText view return null and are skipped; the cast
                // assumes the view found is a TextView.
                TextView subTextView = (TextView) viewGroup.getChildAt(i).findViewById(R.id.subText);
                if (subTextView != null) {
                    CharSequence text = subTextView.getText();
                    if (text != null) {
                        // Checked before matching so that a line whose old highlights no longer
                        // match is still rebuilt and cleared.
                        boolean hasExistingSpans = false;
                        if (text instanceof Spanned) {
                            Object[] spans = ((Spanned) text).getSpans(0, text.length(), LookedUpStyler.LookedUpColor.class);
                            hasExistingSpans = spans.length != 0;
                        }
                        List matchRanges;
                        if (pattern != null) {
                            ArrayList ranges = new ArrayList<>();
                            // Matching runs over the plain string, so the offsets found equal
                            // character positions in the spanned text.
                            Matcher matcher = pattern.matcher(text.toString());
                            while (matcher.find()) {
                                Integer start = matcher.start();
                                Integer end = matcher.end();
                                ranges.add(new Pair(start, end));
                            }
                            matchRanges = ranges;
                        } else {
                            matchRanges = null;
                        }
                        // A null pattern yields an empty list, which leaves hasExistingSpans alone
                        // to decide whether the line is rebuilt.
                        if (matchRanges == null) {
                            matchRanges = CollectionsKt.emptyList();
                        }
                        // Lines with neither matches nor old highlights keep their current text
                        // object untouched.
                        if (!matchRanges.isEmpty() || hasExistingSpans) {
                            // The copy keeps the text's other spans, including the ImageSpans
                            // checked below.
                            SpannableString working = new SpannableString(text);
                            Object[] oldColorSpans = working.getSpans(0, working.length(), LookedUpStyler.LookedUpColor.class);
                            for (Object span : oldColorSpans) {
                                working.removeSpan((LookedUpStyler.LookedUpColor) span);
                            }
                            Object[] oldBoldSpans = working.getSpans(0, working.length(), LookedUpStyler.LookedUpBold.class);
                            for (Object span : oldBoldSpans) {
                                working.removeSpan((LookedUpStyler.LookedUpBold) span);
                            }
                            // The color is resolved for each line from that TextView's own
                            // context.
                            int color = subTextView.getContext().getColor(R.color.video_brand);
                            // Icon ranges are gathered once per line so that every match can be
                            // tested against all of them.
                            Object[] iconSpans = working.getSpans(0, working.length(), ImageSpan.class);
                            List<Pair> iconSpanRanges = new ArrayList<>(iconSpans.length);
                            for (Object item : iconSpans) {
                                ImageSpan iconSpan = (ImageSpan) item;
                                Integer start = working.getSpanStart(iconSpan);
                                Integer end = working.getSpanEnd(iconSpan);
                                iconSpanRanges.add(new Pair(start, end));
                            }
                            // Skip matches that overlap an icon span
                            List<Pair> keptRanges = new ArrayList<>();
                            for (Object element : matchRanges) {
                                Pair range = (Pair) element;
                                int rStart = ((Number) range.getFirst()).intValue();
                                int rEnd = ((Number) range.getSecond()).intValue();
                                boolean overlapsIcon = false;
                                if (!iconSpanRanges.isEmpty()) {
                                    for (Pair intPair : iconSpanRanges) {
                                        int iStart = ((Number) intPair.getFirst()).intValue();
                                        int iEnd = ((Number) intPair.getSecond()).intValue();
                                        // Half-open overlap test: a match [4,9) overlaps an icon
                                        // at [8,9) because 4 < 9 and 9 > 8. An icon at [9,10) only
                                        // touches it (9 > 9 fails), so the match is kept.
                                        if (rStart < iEnd && rEnd > iStart) {
                                            overlapsIcon = true;
                                            break;
                                        }
                                    }
                                }
                                if (!overlapsIcon) {
                                    keptRanges.add(range);
                                }
                            }
                            for (Pair keptRange : keptRanges) {
                                int start = ((Number) keptRange.getFirst()).intValue();
                                int end = ((Number) keptRange.getSecond()).intValue();
                                // Exclusive at both ends, so text typed at either edge does not
                                // extend the highlight.
                                working.setSpan(new LookedUpStyler.LookedUpColor(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                working.setSpan(new LookedUpStyler.LookedUpBold(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                            // The rebuilt copy replaces the view's text; without this call the
                            // removed and added spans would never show.
                            subTextView.setText(working);
                        }
                    }
                }
            }
        }
    }
}
