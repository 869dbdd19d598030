/*
 * Lets the user drag a view inside its parent. A down touch starts a drag and records the offset
 * from the finger to the view. Each move places the target at the finger position plus that
 * offset, clamped to the parent's measured size, and up or cancel ends the drag.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class DragTouchListener implements View.OnTouchListener {
    public boolean dragging;
    public final View parent;
    public boolean parentMeasured;
    public final View target;
    public float touchOffsetX;
    public float touchOffsetY;
    public float maxX = 0.0f;
    public float maxY = 0.0f;
    public int targetWidth = 0;
    public int targetHeight = 0;

    public DragTouchListener(View target) {
        this.target = target;
        this.parent = (View) target.getParent();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Clamping runs on every event while dragging, but only a move (action 2) moves the
        // target; up (1) and cancel (3) end the drag. Example: with maxX 1000 and width 200,
        // finger plus offset of 900 gives a right edge of 1100, so the left edge becomes 800.
        if (this.dragging) {
            // left, top, right, bottom of the target, kept inside the parent
            float[] dim = new float[4];
            dim[0] = event.getRawX() + this.touchOffsetX;
            if (dim[0] < 0.0f) {
                dim[0] = 0.0f;
            }
            dim[2] = dim[0] + this.targetWidth;
            float f = dim[2];
            float f2 = this.maxX;
            if (f > f2) {
                dim[0] = f2 - this.targetWidth;
                dim[2] = f2;
            }
            dim[1] = event.getRawY() + this.touchOffsetY;
            if (dim[1] < 0.0f) {
                dim[1] = 0.0f;
            }
            dim[3] = dim[1] + this.targetHeight;
            float moveY = dim[3];
            float f3 = this.maxY;
            if (moveY > f3) {
                dim[1] = f3 - this.targetHeight;
                dim[3] = f3;
            }
            switch (event.getAction()) {
                case 0:
                default:
                    return true;
                case 1:
                case 3:
                    this.dragging = false;
                    this.touchOffsetX = 0.0f;
                    this.touchOffsetY = 0.0f;
                    return true;
                case 2:
                    // A duration of 0 makes the move immediate.
                    this.target.animate().x(dim[0]).y(dim[1]).setDuration(0L).start();
                    return true;
            }
        } else if (event.getAction() != 0) {
            return false;
        } else {
            this.dragging = true;
            // The target and parent sizes are read only on the first down and are kept for every
            // later drag.
            if (!this.parentMeasured) {
                this.targetWidth = this.target.getWidth();
                this.target.getX();
                this.touchOffsetX = 0.0f;
                this.targetHeight = this.target.getHeight();
                this.target.getY();
                this.touchOffsetY = 0.0f;
                this.maxX = 0.0f + this.parent.getWidth();
                this.maxY = 0.0f + this.parent.getHeight();
                this.parentMeasured = true;
            }
            this.touchOffsetX = view.getX() - event.getRawX();
            this.touchOffsetY = view.getY() - event.getRawY();
            return true;
        }
    }
}
