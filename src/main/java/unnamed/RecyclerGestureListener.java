/*
 * Passes every touch a RecyclerView sees to a GestureDetector without claiming the gesture, so
 * gestures are detected while scrolling and child touches proceed normally.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerGestureListener implements RecyclerView.OnItemTouchListener {
    public final int kind;
    public final GestureDetector detector;

    public RecyclerGestureListener(GestureDetector gestureDetector, int i) {
        this.kind = i;
        this.detector = gestureDetector;
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                // Returning false means the RecyclerView never routes the stream to onTouchEvent
                // here. Every kind behaves the same.
                this.detector.onTouchEvent(motionEvent);
                return false;
            case 1:
                this.detector.onTouchEvent(motionEvent);
                return false;
            default:
                this.detector.onTouchEvent(motionEvent);
                return false;
        }
    }

    /**
     * No state is kept, so a disallow request needs no handling.
     */
    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean z) {
    }

    @Override
    public final void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
    }
}
