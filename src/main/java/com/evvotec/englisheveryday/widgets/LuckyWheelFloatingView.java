/*
 * A floating bubble the user can drag within its parent and tap, plus a close button. init
 * inflates the layout and puts the touch handler on the bubble image, but the handler moves this
 * whole container, so the close button travels with it. A press that ends less than 10 pixels from
 * where it started in each axis counts as a tap for the bubble listener; anything further is only
 * a drag. Both listeners are optional and are set from outside.
 */
package com.evvotec.englisheveryday.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.evvotec.englisheveryday.R;

public class LuckyWheelFloatingView extends FrameLayout implements View.OnTouchListener {

    private ImageView bubbleImage;
    private ImageView closeButton;

    /**
     * Distance from the finger's raw screen position to this view's x and y, captured on down so
     * the view keeps the same grip point while dragging.
     */
    private float touchOffsetX = 0f;
    private float touchOffsetY = 0f;
    /**
     * Raw screen position at down, compared with the position at up to tell a tap from a drag.
     */
    private float downX = 0f;
    private float downY = 0f;
    private View.OnClickListener bubbleClickListener;
    private View.OnClickListener closeClickListener;

    public LuckyWheelFloatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_lucky_wheel_floating, this, true);
        bubbleImage = findViewById(R.id.iv_bubble);
        closeButton = findViewById(R.id.iv_close);

        bubbleImage.setOnTouchListener(this);

        // The close tap is forwarded only when a close listener has been set.
        closeButton.setOnClickListener(view -> fireCloseClick(view));
    }

    private void fireCloseClick(View view) {
        if (closeClickListener != null) {
            closeClickListener.onClick(view);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                // Example: with the view at x=50 and the finger at raw x=300, the offset is -250,
                // so moving the finger to 340 puts the view at 90.
                touchOffsetX = getX() - downX;
                touchOffsetY = getY() - downY;
                return true;

            case MotionEvent.ACTION_MOVE:
                float newX = event.getRawX() + touchOffsetX;
                float newY = event.getRawY() + touchOffsetY;

                // Clamps the position to the parent's area; if there is no parent, the raw
                // position is used without clamping. With a parent 1080 wide and a view 200 wide,
                // x is held between 0 and 880.
                View parent = (View) getParent();
                if (parent != null) {
                    int parentWidth = parent.getWidth();
                    int parentHeight = parent.getHeight();
                    int viewWidth = getWidth();
                    int viewHeight = getHeight();

                    if (newX < 0) {
                        newX = 0;
                    } else if (newX > parentWidth - viewWidth) {
                        newX = parentWidth - viewWidth;
                    }

                    if (newY < 0) {
                        newY = 0;
                    } else if (newY > parentHeight - viewHeight) {
                        newY = parentHeight - viewHeight;
                    }
                }

                // A zero-duration animation moves the view at once, following the finger.
                animate()
                        .x(newX)
                        .y(newY)
                        .setDuration(0)
                        .start();
                return true;

            case MotionEvent.ACTION_UP:
                float upX = event.getRawX();
                float upY = event.getRawY();

                float dx = upX - downX;
                float dy = upY - downY;

                // The 10 is in raw pixels per axis: a 6px jitter still counts as a tap, while a
                // 12px horizontal move is a drag and fires nothing.
                if (Math.abs(dx) < 10 && Math.abs(dy) < 10) {
                    if (bubbleClickListener != null) {
                        bubbleClickListener.onClick(v);
                    }
                }
                return true;

            // Other actions, such as cancel, return false and are not consumed.
            default:
                return false;
        }
    }

    public void setOnBubbleClickListener(OnClickListener listener) {
        this.bubbleClickListener = listener;
    }

    public void setOnCloseClickListener(OnClickListener listener) {
        this.closeClickListener = listener;
    }
}
