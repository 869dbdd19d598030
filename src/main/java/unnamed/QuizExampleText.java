package unnamed;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The example sentence of a quiz card with the quiz word marked in it (the writing quiz and the flash card).
 */
public final class QuizExampleText {

    private QuizExampleText() {
    }

    /**
     * Marks every case-insensitive match of target in the example with color; when target is not in the example the
     * word is looked for instead. With blank set (a quiz that asks for the word), each match is replaced by as many
     * underscores as it has characters, so the card does not give the answer away; otherwise the match is coloured
     * as written, and so is the word where it differs from target (as the save screen highlights its example).
     */
    public static CharSequence highlightBlank(String example, String target, boolean blank, int color, String word) {
        if (TextUtils.isEmpty(example)) {
            return "";
        }
        String find = target;
        if (TextUtils.isEmpty(find) || !Pattern.compile(Pattern.quote(find), Pattern.CASE_INSENSITIVE).matcher(example).find()) {
            find = word;
        }
        SpannableStringBuilder text = new SpannableStringBuilder(example);
        if (TextUtils.isEmpty(find)) {
            return text;
        }
        if (blank) {
            Matcher matcher = Pattern.compile(Pattern.quote(find), Pattern.CASE_INSENSITIVE).matcher(example);
            StringBuilder out = new StringBuilder();
            text = new SpannableStringBuilder();
            int last = 0;
            while (matcher.find()) {
                text.append(example, last, matcher.start());
                int start = text.length();
                for (int i = matcher.start(); i < matcher.end(); i++) {
                    out.append('_');
                }
                text.append(out);
                out.setLength(0);
                text.setSpan(new ForegroundColorSpan(color), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                last = matcher.end();
            }
            text.append(example, last, example.length());
            return text;
        }
        colorMatches(text, example, find, color);
        if (!TextUtils.isEmpty(word) && !word.equalsIgnoreCase(find)) {
            colorMatches(text, example, word, color);
        }
        return text;
    }

    private static void colorMatches(SpannableStringBuilder text, String example, String find, int color) {
        Matcher matcher = Pattern.compile(Pattern.quote(find), Pattern.CASE_INSENSITIVE).matcher(example);
        while (matcher.find()) {
            text.setSpan(new ForegroundColorSpan(color), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
