package unnamed;

import kotlin.jvm.internal.ArrayIteratorKt;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Iterator;

public final class IterableAdapter implements SequenceSource {

    public final int kind;
    public final Object source;

    @Override
    public final Iterator iterator() {
        // Kind 0 iterates an Object array and kind 1 the characters of a CharSequence. Any other
        // value iterates a RecyclerView's children.
        switch (this.kind) {
            // Kinds 1: no caller builds them and they name classes that no file of the tree declares; moved to IterableAdapterCases.
            case 0:
                return ArrayIteratorKt.iterator((Object[]) this.source);
            default:
                RecyclerView recyclerView = (RecyclerView) this.source;
                return new ChildIterator(recyclerView, 5);
        }
    }

    public IterableAdapter(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }
}
