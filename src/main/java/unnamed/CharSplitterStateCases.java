package unnamed;

import java.util.ArrayList;

/** Static members of {@link CharSplitterState} that nothing in the tree references and whose bodies name classes no file of the tree
 * declares (or that only such members use). Kept as they stood; left out of the build. */
final class CharSplitterStateCases
{
    public static final SplitterConfig COLON_SPLITTER = SplitterConfig.forChar(':');
    public static final SplitterConfig STAR_SPLITTER = SplitterConfig.forChar('*');
}
