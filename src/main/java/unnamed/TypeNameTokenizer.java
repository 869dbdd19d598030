/*
 * Splits a string at '<', ',' and '>', returning each delimiter as its own token and trimming the
 * text between them.
 */
package unnamed;

import java.util.StringTokenizer;

public final class TypeNameTokenizer extends StringTokenizer {
    public final String source;
    /**
     * Untrimmed length of all tokens read from the base tokenizer; a pending token adds nothing.
     */
    public int position;
    /**
     * Returned by the next nextToken call ahead of the base tokenizer, then cleared.
     */
    public String pendingToken;

    public TypeNameTokenizer(String source) {
        super(source, "<,>", true);
        this.source = source;
    }

    @Override
    public final boolean hasMoreTokens() {
        return pendingToken != null || super.hasMoreTokens();
    }

    @Override
    public final String nextToken() {
        if (pendingToken != null) {
            String token = pendingToken;
            pendingToken = null;
            return token;
        } else {
            String token = super.nextToken();
            position += token.length();
            return token.trim();
        }
    }
}
