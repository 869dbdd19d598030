package unnamed;

import java.nio.charset.Charset;
import java.util.BitSet;

public abstract class TokenFactory {
    public static final Charset usAscii = Charset.forName("US-ASCII");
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
