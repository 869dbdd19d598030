/*
 * Value pair of a word count and whether numbers are allowed, with equals, hashCode and toString
 * over both fields.
 */
package unnamed;

public final class WordLimit {
    public final boolean numberAllowed;
    public final int words;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WordLimit)) {
            return false;
        }
        WordLimit limit = (WordLimit) obj;
        return this.words == limit.words && this.numberAllowed == limit.numberAllowed;
    }

    public int hashCode() {
        // For words 3 and numberAllowed true, the hash is 3 * 31 + 1231 = 1324, since
        // Boolean.hashCode(true) is 1231.
        return (Integer.hashCode(this.words) * 31) + Boolean.hashCode(this.numberAllowed);
    }

    public String toString() {
        int i = this.words;
        boolean z = this.numberAllowed;
        return "Limit(words=" + i + ", numberAllowed=" + z + ")";
    }

    public WordLimit(int words, boolean numberAllowed) {
        this.words = words;
        this.numberAllowed = numberAllowed;
    }
}
