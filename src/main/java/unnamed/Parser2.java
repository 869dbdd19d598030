/*
 * Contract for estimating, parsing into, and appending a z3 value as text.
 */
package unnamed;

public interface Parser2 {

    int estimateParsedLength(z3 str);

    int parseInto(z3 period, int position);

    void appendValue(StringBuffer buf, z3 period);
}
