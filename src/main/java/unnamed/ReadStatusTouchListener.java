package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.evvotec.englisheveryday.features.writer.ReadStatusDetailActivity;

/**
 * Touches on the status screen's scroll view (kind 1, the one the screen builds): while a finger moves
 * the page counts as dragged, so a word selection made then is not looked up (ReadStatusDetailActivity.isScrolling).
 * The touch is never consumed: the scroll view still scrolls.
 */
public final class ReadStatusTouchListener implements View.OnTouchListener {
    public final int kind;
    public final ReadStatusDetailActivity activity;

    public ReadStatusTouchListener(ReadStatusDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                activity.dragging = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                activity.dragging = false;
                break;
            default:
                break;
        }
        return false;
    }
}
