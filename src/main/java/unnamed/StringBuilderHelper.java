package unnamed;

/** The outlined start of the generated data-class toString: prefix, first value, separator, second value, next label. */
public final class StringBuilderHelper {
    private StringBuilderHelper() {
    }

    public static StringBuilder startWith(int first, int second, String prefix, String separator, String nextLabel) {
        return new StringBuilder(prefix).append(first).append(separator).append(second).append(nextLabel);
    }
}
