/*
 * A floating action button that follows the finger within its parent and still clicks on a short
 * tap. It is its own touch listener. Down records the start point and grip offset, move
 * repositions the button at once inside the parent's area, and up calls performClick when the
 * finger moved less than 10 pixels in both axes.
 */
package com.evvotec.englisheveryday.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class MovableFloatingActionButton extends FloatingActionButton implements View.OnTouchListener {
    private float downX, downY;

    private float offsetX, offsetY;

    public MovableFloatingActionButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initTouch();
    }

    private void initTouch() {
        setOnTouchListener(this);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();

        if (action == MotionEvent.ACTION_DOWN) {
            // Store the initial touch position and FAB position
            downX = event.getRawX();
            downY = event.getRawY();
            offsetX = v.getX() - downX;
            offsetY = v.getY() - downY;
            return true;

        } else if (action == MotionEvent.ACTION_MOVE) {
            // Calculate new position for FAB
            int width = v.getWidth();
            int height = v.getHeight();

            View parent = (View) v.getParent();
            int parentWidth = parent.getWidth();
            int parentHeight = parent.getHeight();

            // Max then min keeps the button inside the parent. With a parent 1080 wide and a
            // button 168 wide, a raw x plus offset of 1000 gives 912, and one of -20 gives 0.
            float newX = Math.min(parentWidth - width, Math.max(0.0F, event.getRawX() + offsetX));
            float newY = Math.min(parentHeight - height, Math.max(0.0F, event.getRawY() + offsetY));

            // Move the FAB immediately
            v.animate()
                    .x(newX)
                    .y(newY)
                    .setDuration(0)
                    .start();

            return true;

        } else if (action == MotionEvent.ACTION_UP) {
            float upX = event.getRawX();
            float upY = event.getRawY();

            float dx = upX - downX;
            float dy = upY - downY;

            if (Math.abs(dx) < 10 && Math.abs(dy) < 10) {
                // Click event
                return performClick();
            }

            return true;
        }

        // Any other action falls back to the button's default touch handling.
        return super.onTouchEvent(event);
    }
}
