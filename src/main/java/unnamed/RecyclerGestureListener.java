package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerGestureListener implements r0b {
    public final int kind;
    public final GestureDetector detector;

    public RecyclerGestureListener(GestureDetector gestureDetector, int i) {
        this.kind = i;
        this.detector = gestureDetector;
    }

    @Override
    public final boolean b(RecyclerView recyclerView, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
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

    @Override
    public final void d(boolean z) {
    }

    @Override
    public final void onTouchEvent(MotionEvent motionEvent) {
    }
}
