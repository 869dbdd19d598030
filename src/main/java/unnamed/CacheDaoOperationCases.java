package unnamed;

/** Kinds 6, 9, 10 of {@link CacheDaoOperation}: no construction in the tree passes them; no construction in the build or the group passes them. Kept as they stood; left out of the build. */
final class CacheDaoOperationCases {
    // from CacheDaoOperation, public final Object invoke(...)
    public final Object invoke(Object obj) {
            switch (this.operation) {
                case 6: {
                    String text = (String) obj;
                    boolean blank = StringsKt.isBlank(text);
                    String arg = this.argument;
                    // When BlankChecks reports the text blank, the argument replaces it only if
                    // the argument is longer. Otherwise the blank text is returned unchanged.
                    if (blank) {
                        if (text.length() < arg.length()) {
                            text = arg;
                        }
                    } else {
                        // Non-blank text is combined with the argument by merge, argument first.
                        text = StringsJVM_Android2.merge(arg, text);
                    }
                    return text;
                }
                case 9: {
                    TextHolder it = (TextHolder) obj;
                    return Boolean.valueOf(Objects.equals(it.text, this.argument));
                }
                // Same check as case 8.
                case 10: {
                    TextHolder it2 = (TextHolder) obj;
                    return Boolean.valueOf(Objects.equals(it2.text, this.argument));
                }
            }
            throw new IllegalStateException("Unexpected operation: " + this.operation);
    }

    // from CacheDaoOperation: kind 8 and its helper (no construction passes kind 8)
    /**
     * Equality through Objects.equals: two nulls match, and the comparison is case-sensitive.
     */
    private static Object matchesText(CacheDaoOperation cacheDaoOperation, Object query) {
        TextHolder it = (TextHolder) query;
        return Boolean.valueOf(Objects.equals(it.text, cacheDaoOperation.argument));
    }

    public Object invoke(Object obj) {
        switch (this.kind) {
                case 8:
                    return matchesText(this, obj);
        }
    }
}
