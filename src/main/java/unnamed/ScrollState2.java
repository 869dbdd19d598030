/*
 * Mutable holder for a RecyclerView's scroll data: first and last visible positions, an offset and
 * a pinned flag, starting at 0 and false.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollState2 {

    public RecyclerView recyclerView;
    public int firstVisible;
    public int scrollOffset;
    public int lastVisible;
    public boolean pinned;


    public ScrollState2() {}
}
