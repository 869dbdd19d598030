/*
 * String-style checks and edits on StringBuilder without converting it; replaceFirst and
 * trimSpaces change the builder in place, while substringRange returns a new one.
 */
package util;

public class StringBuilderUtils {
    public static boolean contains(StringBuilder builder, String target) {
        return builder.indexOf(target) >= 0;
    }

    public static boolean equalsContent(StringBuilder builder, String content) {
        int size = builder.length();
        if (size != content.length()) return false;
        for (int i = 0; i < size; i++) {
            if (builder.charAt(i) != content.charAt(i)) return false;
        }
        return true;
    }

    public static boolean isEmpty(StringBuilder builder) {
        return builder.length()==0;
    }

    public static void replaceFirst(StringBuilder builder, String target, String newValue) {
        int lastIndex = builder.indexOf(target);
        if (lastIndex >= 0) {
            builder.replace(lastIndex, lastIndex + target.length(), newValue);
        }
    }

    public static boolean startsWith(StringBuilder builder, String target) {
        // An empty target gives true, since indexOf finds it at index 0.
        return builder.indexOf(target) == 0;
    }

    public static StringBuilder substringRange(StringBuilder builder, int from, int to) {
        StringBuilder tmp = new StringBuilder(builder);
        // The tail is cut first so from still points at the original characters: "abcdef" with 1
        // and 4 gives "bcd".
        tmp.replace(to, builder.length(), "");
        tmp.replace(0, from, "");
        return tmp;
    }

    public static void trimSpaces(StringBuilder word) {
        while (word.indexOf(" ") == 0) {
            word.replace(0, 1, "");
        }
        // Only plain spaces are removed, not tabs: "  ab " becomes "ab"; an empty builder stops
        // the loop through the length check.
        while (word.lastIndexOf(" ") == word.length() - 1 && word.length()>0) {
            word.replace(word.length() - 1, word.length(), "");
        }
    }
}
