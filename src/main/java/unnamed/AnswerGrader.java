/*
 * Grades a typed dictation answer against a reference text word by word. grade runs both texts
 * through normalize, aligns the two word lists with diff, and counts the EQUAL operations. That
 * count becomes a similarity, which is compared with the rule's threshold. The only shared state
 * is the constant quote table.
 */
package unnamed;

import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.enums.EnumEntries;

public final class AnswerGrader {

    public static final AnswerGrader INSTANCE = new AnswerGrader();

    private AnswerGrader() {
    }

    /**
     * Typographic apostrophe variants and the backtick are each rewritten to a plain apostrophe
     * before comparison, so "don’t" and "don't" become the same word.
     */
    private static final char[] CURLY_QUOTES = {
            '’',
            '‘',
            '`',
            '´'
    };

    /**
     * EQUAL and WRONG pair an expected word with a typed one, MISSING carries only the expected
     * word, and EXTRA carries only the typed word.
     */
    public enum DiffKind {
        EQUAL,
        WRONG,
        MISSING,
        EXTRA;

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries getEntries() {
            return $ENTRIES;
        }
    }

    // Word-level edit distance table, then a backtrack from the last cell to build the alignment.
    private final List<DictationGrade.Op> diff(List<String> expected, List<String> got) {
        final int rows = expected.size();
        final int cols = got.size();

        // dp[i][j] is the fewest insertions, deletions or substitutions that turn the first i
        // expected words into the first j typed words; row 0 and column 0 hold plain counts.
        final int[][] dp = new int[rows + 1][cols + 1];
        for (int i = 0; i <= rows; i++) {
            dp[i][0] = i;
        }
        for (int j = 0; j <= cols; j++) {
            dp[0][j] = j;
        }
        for (int i = 1; i <= rows; i++) {
            for (int j = 1; j <= cols; j++) {
                int cost = Intrinsics.areEqual(expected.get(i - 1), got.get(j - 1)) ? 0 : 1;
                dp[i][j] = Math.min(
                        Math.min(
                                dp[i - 1][j] + 1,
                                dp[i][j - 1] + 1
                        ),
                        dp[i - 1][j - 1] + cost
                );
            }
        }
        List<DictationGrade.Op> ops = new ArrayList<>();
        int i = rows;
        int j = cols;

        while ((i > 0) || (j > 0)) {
            int cost = (i > 0) && (j > 0) && Intrinsics.areEqual(expected.get(i - 1), got.get(j - 1)) ? 0 : 1;
            // On ties a diagonal step is preferred, then MISSING, then EXTRA. For expected [a, b,
            // c] and typed [a, c], dp[3][2] is 1 and the walk yields EQUAL c, MISSING b, EQUAL a.
            if ((i > 0) && (j > 0) && (dp[i][j] == (dp[i - 1][j - 1] + cost))) {
                ops.add(new DictationGrade.Op((cost == 0) ? DiffKind.EQUAL : DiffKind.WRONG, expected.get(i - 1), got.get(j - 1)));
                i--;
                j--;
            } else if ((i > 0) && (dp[i][j] == (dp[i - 1][j] + 1))) {
                ops.add(new DictationGrade.Op(DiffKind.MISSING, expected.get(i - 1), null));
                i--;
            } else {
                ops.add(new DictationGrade.Op(DiffKind.EXTRA, null, got.get(j - 1)));
                j--;
            }
        }
        // The walk starts at the end of both lists, so reversing restores reading order: EQUAL a,
        // MISSING b, EQUAL c.
        Collections.reverse(ops);
        return ops;
    }

    public final DictationGrade grade(String reference, String answer, DictationRule rule) {
        Intrinsics.checkNotNullParameter(reference, "reference");
        Intrinsics.checkNotNullParameter(answer, "answer");
        Intrinsics.checkNotNullParameter(rule, "rule");
        // The strip pattern is compiled anew from the rule on every call.
        final Pattern strip = Pattern.compile(rule.getStripPattern());
        Intrinsics.checkNotNull(strip);
        final List<String> expectedWords = normalize(reference, strip);
        final List<String> gotWords = normalize(answer, strip);
        final List<DictationGrade.Op> diff = diff(expectedWords, gotWords);
        int matched = 0;
        if (diff == null || !diff.isEmpty()) {
            for (DictationGrade.Op Op : diff) {
                if (Op.getKind() == DiffKind.EQUAL) {
                    // Only EQUAL operations are counted; a count that wraps negative throws
                    // instead of producing a bad similarity.
                    if (++matched < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                }
            }
        }
        // Similarity is matched words over expected words, so extra typed words do not lower it.
        // Matching 2 of 3 expected words gives about 0.667, and an empty reference gives 0.0.
        final double similarity = expectedWords.isEmpty() ? 0.0 : (double) matched / expectedWords.size();

        // With a threshold of 0.8, that 0.667 marks the answer wrong.
        final boolean wrong = similarity < rule.getMatchThreshold();
        // Perfect only when the answer passes and every aligned word matches.
        boolean perfect = !wrong;
        if (perfect && (diff == null || !diff.isEmpty())) {
            for (DictationGrade.Op op : diff) {
                if (op.getKind() != DiffKind.EQUAL) {
                    perfect = false;
                    break;
                }
            }
        }

        return new DictationGrade(expectedWords, gotWords, matched, similarity, wrong, perfect, diff);
    }

    public final List<String> normalize(String s, Pattern strip) {
        Intrinsics.checkNotNullParameter(s, "s");
        Intrinsics.checkNotNullParameter(strip, "strip");

        // NFC composition makes an accented letter typed as base plus combining mark equal to its
        // precomposed form.
        s = Normalizer.normalize(s, Normalizer.Form.NFC);
        for (char symbol : CURLY_QUOTES) {
            s = s.replace(symbol, '\'');
        }
        s = s.toLowerCase(Locale.ROOT);
        // Matches of the strip pattern become spaces rather than nothing, so stripped characters
        // split words instead of joining them.
        s = strip.matcher(s).replaceAll(" ");

        // Split on runs of whitespace, then drop empty pieces.
        Pattern whitespace = Pattern.compile("\\s+");
        StringsKt.requireNonNegativeLimit(0);
        Matcher matcher = whitespace.matcher(s);
        List<String> parts;
        // With no whitespace the whole string is one piece; an empty string then gives a single
        // empty piece, which the filter below drops, leaving an empty list.
        if (!matcher.find()) {
            parts = CollectionsKt.listOf(s);
        } else {
            ArrayList<String> found = new ArrayList<>(10);
            int start = 0;
            do {
                // Leading whitespace yields an empty first piece and trailing whitespace an empty
                // last piece; the filter removes both.
                found.add(s.substring(start, matcher.start()));
                start = matcher.end();
            } while (matcher.find());
            found.add(s.substring(start));
            parts = found;
        }
        List<String> words = new ArrayList<>();
        for (String part : parts) {
            if (part.length() > 0) {
                words.add(part);
            }
        }
        return words;
    }
}
