package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import java.util.List;
import util.Checks;

public final class EssayWordCounter {

    public static final int MIN_GRADABLE_WORDS = 20;
    public static final int MAX_ESSAY_CHARS = 20_000;

    private static final Regex WHITESPACE = new Regex("[ \\t\\n\\u000B\\f\\r]+");

    public static final EssayWordCounter INSTANCE = new EssayWordCounter();

    private EssayWordCounter() {
    }

    public final int count(String text) {
        String trimmed;
        if (text != null) {
            // strips characters <= ' ' from both ends
            int end = text.length() - 1;
            int start = 0;
            boolean startFound = false;
            while (start <= end) {
                boolean isBlank = Intrinsics.compare(text.charAt(!startFound ? start : end), 32) <= 0;
                if (!startFound) {
                    if (!isBlank) {
                        startFound = true;
                        continue;
                    }
                    start++;
                    continue;
                }
                if (!isBlank) {
                    break;
                }
                end--;
            }
            trimmed = text.subSequence(start, end + 1).toString();
        } else {
            trimmed = null;
        }
        String s = trimmed == null ? "" : trimmed;
        if (s.length() == 0) return 0;
        List<String> parts = WHITESPACE.split(s, 0);
        return parts.size();
    }
}
