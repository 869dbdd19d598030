package unnamed;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Drag-to-reorder for the order screens' lists: rows move up and down, nothing swipes, and each move goes to the
 * adapter, which swaps its items. Drags start from a row's handle (the screen calls ItemTouchHelper.startDrag), not by
 * long press.
 */
public final class ItemMoveCallback extends ItemTouchHelper.Callback {
    public final RangeChangeListener2 adapter;

    public ItemMoveCallback(RangeChangeListener2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
        adapter.onRangeChanged(from.getAdapterPosition(), to.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
