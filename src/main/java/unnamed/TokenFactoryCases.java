package unnamed;

import java.nio.charset.Charset;
import java.util.BitSet;

/** Static members of {@link TokenFactory} that nothing in the tree references and whose bodies name classes no file of the tree
 * declares (or that only such members use). Kept as they stood; left out of the build. */
final class TokenFactoryCases
{
    public static final TextEncoding fallback = CallHeaders.defaultEncoding;

    public static AsciiKey newToken(String str, MiniSessionListener listener) {
        boolean z;
        // The flag passed to AsciiKey is true only for a non-empty name whose first character is a
        // colon.
        if (!str.isEmpty() && str.charAt(0) == ':') {
            z = true;
        } else {
            z = false;
        }
        BitSet validChars = HeaderKey.validChars;
        return new AsciiKey(str, z, listener);
    }
}
