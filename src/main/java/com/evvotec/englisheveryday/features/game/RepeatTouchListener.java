/*
 * Timing runs on a Handler. A press fires once straight away and schedules the repeat task after
 * the initial delay. The task then reposts itself every interval until release, cancel, or the
 * view becoming disabled. With a 400 ms delay and a 100 ms interval, clicks fall near 0, 400, 500
 * and 600 ms while the view is held.
 */
package com.evvotec.englisheveryday.features.game;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

/**
 * Fires the click listener on press and then repeatedly while the view stays held down.
 */
public class RepeatTouchListener implements View.OnTouchListener {
    /**
     * Created with no looper argument, so it uses the looper of the thread that constructs the
     * listener.
     */
    private Handler handler = new Handler();
    private final View.OnClickListener clickListener;
    private final int interval;
    private int initialDelay;
    private View pressedView;
    private Runnable repeatRunnable = new Runnable() {
        @Override
        public void run() {
            if (pressedView.isEnabled()) {
                // Reposting before the click measures spacing from the start of each call, so the
                // click's own running time falls inside the interval.
                handler.postDelayed(this, interval);
                clickListener.onClick(pressedView);
            } else {
                handler.removeCallbacks(repeatRunnable);
                pressedView.setPressed(false);
                pressedView = null;
            }
        }
    };

    public RepeatTouchListener(int initialDelay,
                               int repeatIntervalMs, View.OnClickListener clickListener) {
        if (clickListener == null) throw new IllegalArgumentException("null runnable");
        if (initialDelay < 0 || repeatIntervalMs < 0)
            throw new IllegalArgumentException("negative interval");
        this.initialDelay = initialDelay;
        this.interval = repeatIntervalMs;
        this.clickListener = clickListener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Clears any repeat still queued, so a new press never runs two chains at once.
                handler.removeCallbacks(repeatRunnable);
                handler.postDelayed(repeatRunnable, initialDelay);
                pressedView = view;
                view.setPressed(true);
                clickListener.onClick(view);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                handler.removeCallbacks(repeatRunnable);
                if (pressedView != null) {
                    pressedView.setPressed(false);
                }
                pressedView = null;
                return true;
        }
        // Other actions, such as moves, are not consumed.
        return false;
    }
}
