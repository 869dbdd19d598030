/*
 * Gesture listener that turns a long press on a RecyclerView item into a drag. It finds the
 * pressed child through the DragHost, checks the callback's movement flags, stores the press point
 * on the host and asks the host to select the view holder. Returning true from onDown makes the
 * gesture detector keep tracking the touch, so long presses get reported.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class LongPressDragListener extends GestureDetector.SimpleOnGestureListener {
    /**
     * Clearing this stops long presses from starting drags, while onDown still consumes touches.
     */
    public boolean enabled = true;
    public final DragHost host;

    public LongPressDragListener(DragHost host2) {
        this.host = host2;
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent e) {
        View child;
        RecyclerView.ViewHolder vh;
        DragHost dragHost = this.host;
        DragCallback callback = dragHost.callback;
        // A disabled listener, a press outside any child or a child with no view holder all end
        // without a drag.
        if (this.enabled && (child = this.host.findView(e)) != null && (vh = this.host.recyclerView.getChildViewHolder(child)) != null) {
            RecyclerView recyclerView = this.host.recyclerView;
            // Only items with drag flags set start a drag on long press.
            if ((DragCallback.convertToAbsolute(callback.getMovementFlags(recyclerView, vh), recyclerView.getLayoutDirection()) & 0xff0000) != 0) {
                int pointerId = e.getPointerId(0);
                int activePointerId = this.host.activePointerId;
                // Only the pointer the host is already tracking may start the drag, so a long
                // press by another finger is ignored.
                if (pointerId == activePointerId) {
                    int index = e.findPointerIndex(activePointerId);
                    float x = e.getX(index);
                    float y = e.getY(index);
                    this.host.initialX = x;
                    this.host.initialY = y;
                    // The start point and zeroed deltas are stored on the host before select is
                    // called.
                    this.host.dx = 0.0f;
                    this.host.dy = 0.0f;
                    this.host.select(vh, 2);
                }
            }
        }
    }
}
