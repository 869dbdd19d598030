/*
 * Handles a word picked in a reading-test paragraph, given the word and its start offset. In
 * highlight mode it toggles a highlight in the session's store. A range already covering the word
 * is removed, and the paragraph's other ranges are trimmed. Otherwise a new range is added, first
 * stretched to meet neighbouring ranges that only punctuation or spaces separate. In lookup mode
 * it logs an analytics event, shows the translation and records the lookup. Either way the
 * paragraph keyed by startIndex and endIndex is refreshed.
 */
package unnamed;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;

public final class WordSelectionHandler implements Function2 {
    public final boolean highlightMode;
    public final IeltsReadingTestFragment fragment;
    public final int startIndex;
    public final int endIndex;
    public final String text;

    public WordSelectionHandler(boolean highlightMode, IeltsReadingTestFragment fragment, int startIndex, int endIndex, String text) {
        this.highlightMode = highlightMode;
        this.fragment = fragment;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        // The start offset of the word within text. Highlight mode unboxes it, so a null there
        // throws.
        Integer index = (Integer) obj2;
        Intrinsics.checkNotNullParameter(str, "word");
        if (highlightMode) {
            invoke(str, index.intValue());
            fragment.refreshParagraph(startIndex, endIndex);
        } else {
            ReadingSection section = fragment.getContent().section(startIndex);
            if (section != null) {
                Object[] eventParams = new Object[4];
                eventParams[0] = "content_id";
                String id = fragment.getContent().getId();
                // The section index is shifted to one-based and joined with the content id using
                // "_".
                eventParams[1] = IdFormatter.join(section.getIndex() + 1, id, "_");
                eventParams[2] = "word";
                // Only the first 100 characters of the word are logged.
                eventParams[3] = StringsKt.take(str, 100);
                Analytics.logEvent("content_translate_word", eventParams);
            }
            fragment.showWordTranslation(str, text);
            fragment.getTestSession().lookedUpWords.add(new vid(startIndex, endIndex, index));
            fragment.refreshParagraph(startIndex, endIndex);
        }
        return Unit.INSTANCE;
    }

    // Toggles the highlight of the selected word, merging it with neighbouring highlights
    private void invoke(String str, int i) {
        // size is the exclusive end of the word: "cat" at offset 10 covers 10 to 13.
        int size = str.length() + i;
        TargetAdapter markerAdapter = fragment.getTestSession().highlights;
        String text = this.text;
        int start = this.startIndex;
        int end = this.endIndex;
        Intrinsics.checkNotNullParameter(text, "text");
        // An empty word gives i == size, and nothing changes.
        if (i >= size) {
            return;
        }
        List<HighlightRange> existingRanges = markerAdapter.getRanges(start, end);
        boolean hasExactExistingRanges = false;
        // isNotEmpty
        if (!existingRanges.isEmpty()) {
            Iterator it = existingRanges.iterator();
            while (it.hasNext()) {
                HighlightRange range = (HighlightRange) it.next();
                int totalLength = size;
                // A range covers the word only if range.start <= i and size <= range.end. The
                // first such range ends the search.
                if (range.start > i || totalLength > range.end) {
                    size = totalLength;
                } else {
                    hasExactExistingRanges = true;
                    break;
                }
            }
        }
        if (hasExactExistingRanges) {
            markerAdapter.removeRange(start, end, i, size);
            kotlin.Pair key = new kotlin.Pair(start, end);
            LinkedHashMap rangesByParagraph = (LinkedHashMap) markerAdapter.target;
            Iterable<Object> listOfWordRanges = (Iterable<Object>) rangesByParagraph.get(key);
            if (listOfWordRanges == null) {
                return;
            }
            ArrayList<Object> remainingRangeList = new ArrayList<>();

            for (Object wordRangeObj : listOfWordRanges) {
                HighlightRange wordRange = (HighlightRange) wordRangeObj;
                int from = wordRange.start;
                int to = wordRange.end;
                // Trims non-letter, non-digit characters from both ends. In "a (cat) b" the range
                // 2..7 becomes 3..6.
                while (from < to && !Character.isLetterOrDigit(text.charAt(from))) {
                    from++;
                }

                while (to > from && !Character.isLetterOrDigit(text.charAt(to - 1))) {
                    to--;
                }
                // A range with nothing left after trimming is dropped. If none remain, the whole
                // paragraph key is removed.
                Object trimmedRange = from < to ? new HighlightRange(from, to) : null;
                if (trimmedRange != null) {
                    remainingRangeList.add(trimmedRange);
                }
            }

            if (remainingRangeList.isEmpty()) {
                rangesByParagraph.remove(key);
                return;
            }

            rangesByParagraph.put(key, CollectionsKt.toMutableList(remainingRangeList));
            return;
        }
        // Each pass starts from the bounds left by the previous pass, so several neighbours can
        // widen the range in turn.
        for (HighlightRange groupingRangeObj : markerAdapter.getRanges(start, end)) {
            int groupStart = i;
            int groupEnd = size;
            if (groupingRangeObj.end > groupStart) {
                groupEnd = size;
            } else {
                // For a range ending at or before the word's start, only spaces or punctuation
                // between them pull the start back to that range's end. With "cat" at 0..3, "dog"
                // in "cat dog" gets start 3.
                String groupTextBetweenStart = text.substring(groupingRangeObj.end, groupStart);
                boolean groupTextBetweenStartHasLetterOrDigit = false;
                for (char c : groupTextBetweenStart.toCharArray()) {
                    if (Character.isLetterOrDigit(c)) {
                        groupTextBetweenStartHasLetterOrDigit = true;
                        break;
                    }
                }

                if (!groupTextBetweenStartHasLetterOrDigit) {
                    groupStart = groupingRangeObj.end;
                }
            }
            if (groupingRangeObj.start >= groupEnd) {
                // For a range starting at or after the word's end, only spaces or punctuation
                // between them push the end forward to that range's start.
                String groupTextBetweenEnd = text.substring(groupEnd, groupingRangeObj.start);
                boolean groupTextBetweenEndHasLetterOrDigit = false;
                for (char c : groupTextBetweenEnd.toCharArray()) {
                    if (Character.isLetterOrDigit(c)) {
                        groupTextBetweenEndHasLetterOrDigit = true;
                        break;
                    }
                }
                int updatedEnd = groupEnd;
                if (!groupTextBetweenEndHasLetterOrDigit) {
                    updatedEnd = groupingRangeObj.start;
                }
                groupEnd = updatedEnd;
            }
            size = groupEnd;
            i = groupStart;
        }
        // Adds the word's range, including any gaps closed above.
        markerAdapter.addRange(start, end, i, size);
    }
}
