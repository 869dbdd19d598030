/*
 * Debounced click listener that reports its fixed list position to the owning adapter's
 * PositionListener.
 */
package unnamed;

import android.view.View;

public final class PositionClickListener extends DebouncedClickListener {

    public final MultiViewTypeAdapter owner;
    public final int position;

    public PositionClickListener(MultiViewTypeAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onDebouncedClick(View view) {
        // owner.extra is read at click time, so a listener set after this object was created is
        // still used; a null listener makes the click do nothing.
        PositionListener callback = (PositionListener) owner.extra;
        if (callback != null) {
            callback.onIndexSelected(position);
        }
    }
}
