/*
 * Matcher tested against the text between start and end together with a CmapFormatTable, exposing
 * a result object afterwards.
 */
package unnamed;

public interface TextMatcher {
    Object getResult();

    boolean matches(CharSequence text, int start, int end, CmapFormatTable table);
}
