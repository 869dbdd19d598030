package unnamed;

import java.util.ArrayList;

/**
 * Mutable state holding a position, an index and a list of items. Position starts at 0.
 */
public final class CharSplitterState {
    // Static members that nothing in the tree references and that name classes no file declares: moved to CharSplitterStateCases.

    public int position;

    public final ArrayList items;

    public int index;

    public CharSplitterState() {
        this.items = new ArrayList<>();
        this.position = 0;
    }
}
