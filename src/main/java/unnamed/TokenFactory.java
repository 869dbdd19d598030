package unnamed;

import java.nio.charset.Charset;
import java.util.BitSet;

public abstract class TokenFactory {
    public static final Charset usAscii = Charset.forName("US-ASCII");
    // Static members that nothing in the tree references and that name classes no file declares: moved to TokenFactoryCases.

}
