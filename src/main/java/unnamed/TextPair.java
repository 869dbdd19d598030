/*
 * Keeps only the name and middle arguments of its five constructor parameters, as first and
 * second.
 */
package unnamed;

public final class TextPair {
    public final String first, second;

    public TextPair(String prefix, String name, String middle, Integer start, Integer end) {
        this.first = name;
        this.second = middle;
    }
}
