package com.evvotec.englisheveryday.widgets;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import unnamed.DispatchRunnable13;

/**
 * Holds the text, the index and a delay between characters (default 50) for typing text out. The
 * typing runnable is bound to this view.
 */
public class TypeWriterTextView extends AppCompatTextView {
    public CharSequence text;
    public int index;
    public long characterDelay = 50;
    /**
     * new Handler() binds to the looper of the thread that constructs the view, so the view must
     * be built on a looper thread.
     */
    public final Handler handler = new Handler();
    public final DispatchRunnable13 typingRunnable = new DispatchRunnable13(this, 8);

    public TypeWriterTextView(Context context) {
        super(context);
    }

    public TypeWriterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TypeWriterTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setCharacterDelay(long delay) {
        characterDelay = delay;
    }

    /** Types text out from its first character, one more every characterDelay ms; a running animation restarts. */
    public void animateText(CharSequence text) {
        this.text = text;
        index = 0;
        setText("");
        handler.removeCallbacks(typingRunnable);
        handler.postDelayed(typingRunnable, characterDelay);
    }

    /** Stops posting further characters; the text typed so far stays. */
    public void stopAnimation() {
        handler.removeCallbacks(typingRunnable);
    }
}
