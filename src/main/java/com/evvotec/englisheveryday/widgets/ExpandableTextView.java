/*
 * The widget measures its text at full length whenever setText sets relayout, and clamps it and
 * shows the toggle only when there are more lines than maxCollapsedLines. That measure pass
 * records fullTextHeight and collapsedHeight, which onClick uses as the targets for
 * ExpandAnimation. onClick flips collapsed, stores it in collapsedStates and animates the height.
 * The animation listener then applies the final line limit, and touches are intercepted while
 * animating is true.
 */
package com.evvotec.englisheveryday.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.new4english.learnenglish.R;

import unnamed.ExpandAnimation;

/**
 * A text that shows its first lines and a toggle under them; a tap on the toggle animates it to
 * its full height and back. A list row keeps its state in collapsedStates under statePosition.
 */
public class ExpandableTextView extends LinearLayout implements View.OnClickListener {
    public TextView textView;
    public TextView toggleView;
    public boolean collapsed = true;
    /**
     * Set by setText and cleared by the next onMeasure; only then are the toggle and heights
     * worked out again.
     */
    public boolean relayout;
    public boolean animating;
    public int maxCollapsedLines = 3;
    public int animationDuration = 300;
    /**
     * The collapsed view's height below its text, that is, the toggle and padding.
     */
    public int textBottomMargin;
    public int collapsedHeight;
    public int fullTextHeight;
    public CharSequence expandText;
    public CharSequence collapseText;
    public Drawable expandDrawable;
    public Drawable collapseDrawable;
    /**
     * Optional; when null the state isn't stored anywhere.
     */
    public SparseBooleanArray collapsedStates;
    public int statePosition;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        textView = new TextView(context);
        toggleView = new TextView(context);
        addView(textView);
        addView(toggleView);
        expandText = context.getString(R.string.more);
        collapseText = context.getString(R.string.hide);
        toggleView.setText(expandText);
        toggleView.setOnClickListener(this);
    }

    public void setText(CharSequence text) {
        relayout = true;
        textView.setText(text);
        // Null or empty text hides the whole widget.
        setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
        // Forces the onMeasure pass that reads relayout.
        requestLayout();
    }

    /**
     * An example of the word: the text with every case-insensitive match of word in the highlight
     * colour, as the save screen colours its example.
     */
    public void setContent(String word, CharSequence text) {
        // Null text hides the widget through setText.
        if (text == null) {
            setText(null);
            return;
        }
        android.text.SpannableString spannable = new android.text.SpannableString(text);
        if (word != null && word.length() > 0) {
            // Pattern.quote makes the word match literally, so for the word "run" the text "Run
            // and run" has both words coloured.
            java.util.regex.Matcher matcher = java.util.regex.Pattern.compile(java.util.regex.Pattern.quote(word), java.util.regex.Pattern.CASE_INSENSITIVE).matcher(text);
            while (matcher.find()) {
                spannable.setSpan(new android.text.style.ForegroundColorSpan(getContext().getColor(R.color.high_light)), matcher.start(), matcher.end(), android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        setText(spannable);
    }

    public CharSequence getText() {
        return textView.getText();
    }

    @Override
    public void onClick(View view) {
        // A hidden toggle means the text fits, so the tap is ignored.
        if (toggleView.getVisibility() != VISIBLE) {
            return;
        }
        collapsed = !collapsed;
        toggleView.setText(collapsed ? expandText : collapseText);
        toggleView.setCompoundDrawablesWithIntrinsicBounds(null, null, collapsed ? expandDrawable : collapseDrawable, null);
        if (collapsedStates != null) {
            collapsedStates.put(statePosition, collapsed);
        }
        animating = true;
        // Expanding grows by the hidden part of the text: height 200, text 60 and full text 180
        // give 320. Collapsing returns to the recorded collapsedHeight.
        int target = collapsed ? collapsedHeight : getHeight() + fullTextHeight - textView.getHeight();
        if (!collapsed) {
            // Lines are freed before the animation so the text fills the height as it grows.
            textView.setMaxLines(Integer.MAX_VALUE);
        }
        Animation animation = new ExpandAnimation(this, this, getHeight(), target);
        // Keeps the last frame until onAnimationEnd clears the animation.
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation a) {
            }

            @Override
            public void onAnimationEnd(Animation a) {
                clearAnimation();
                animating = false;
                if (collapsed) {
                    // The line limit comes back only after shrinking, so the text doesn't cut off
                    // mid-animation.
                    textView.setMaxLines(maxCollapsedLines);
                } else {
                    textView.setMaxHeight(Integer.MAX_VALUE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation a) {
            }
        });
        // Any running animation is cancelled before the new one starts.
        clearAnimation();
        startAnimation(animation);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Taps wait until the animation ends.
        return animating;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without a new text, or while hidden, layout is measured as it is.
        if (!relayout || getVisibility() == GONE) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        relayout = false;
        // Measured first at full length: a short text needs no toggle.
        toggleView.setVisibility(GONE);
        textView.setMaxLines(Integer.MAX_VALUE);
        textView.setMaxHeight(Integer.MAX_VALUE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A text that fits stays at full length with the toggle gone.
        if (textView.getLineCount() <= maxCollapsedLines) {
            return;
        }
        fullTextHeight = textView.getMeasuredHeight();
        if (collapsed) {
            textView.setMaxLines(maxCollapsedLines);
        }
        toggleView.setVisibility(VISIBLE);
        // Measured again with the clamped text and the toggle showing.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (collapsed) {
            // Recorded only while collapsed; a text set while expanded keeps the earlier
            // collapsedHeight.
            textBottomMargin = getMeasuredHeight() - textView.getMeasuredHeight();
            collapsedHeight = getMeasuredHeight();
        }
    }
}
