package unnamed;

import java.util.ArrayList;

/**
 * Mutable state holding a position, an index and a list of items. Position starts at 0.
 */
public final class CharSplitterState {
    public static final SplitterConfig COLON_SPLITTER = SplitterConfig.forChar(':');
    public static final SplitterConfig STAR_SPLITTER = SplitterConfig.forChar('*');

    public int position;

    public final ArrayList items;

    public int index;

    public CharSplitterState() {
        this.items = new ArrayList<>();
        this.position = 0;
    }
}
