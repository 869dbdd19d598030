package com.evvotec.englisheveryday.presentation_refactor.ui.onboarding.chat;

import kotlin.Pair;

import kotlin.text.StringsKt;

import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Scales text down so the LONGEST single word still fits on one line, using a
 * separate TextPaint to measure candidate sizes.
 */
public final class OnbWordFitTextView extends androidx.appcompat.widget.AppCompatTextView {

    /** Last `(text, availW)` pair the text size was fitted for. */
    public Pair lastMeasureKey = null;

    /**
     * Captured once, after the superclass has applied attrs. Every fit starts from this size, so
     * text can grow back when more width becomes available.
     */
    public final float originalTextSize = getTextSize();

    public OnbWordFitTextView(Context context) {
        this(context, null);
    }

    public OnbWordFitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OnbWordFitTextView(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int availW = MeasureSpec.getSize(widthMeasureSpec) - getCompoundPaddingLeft() - getCompoundPaddingRight();
        // Fitting is skipped when the text and width match the previous pass, or when there is no
        // usable width. Either way super.onMeasure still runs.
        if (availW > 0 && !Intrinsics.areEqual(lastMeasureKey, new Pair(getText(), availW))) {
            lastMeasureKey = new Pair(getText(), availW);

            char[] wordSeparators = {' ', '\n', '\u00B7'}; // space, newline, middle-dot
            Iterable parts = StringsKt.split(getText(), wordSeparators, false, 0);
            List<String> words = new ArrayList<>();
            for (Object part : parts) {
                // Consecutive separators produce empty pieces, and those are dropped. Text made
                // only of separators leaves the size unchanged.
                if (((String) part).length() > 0) words.add((String) part);
            }

            if (!words.isEmpty()) {
                float minDp = 10f;
                // At density 3 the floor is 30px and each step is 1.5px.
                float minPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, minDp, getResources().getDisplayMetrics());
                float stepPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.5f, getResources().getDisplayMetrics());

                // A copy is used so that trying candidate sizes never alters the view's own paint.
                TextPaint paint = new TextPaint(getPaint());
                float size = originalTextSize;
                paint.setTextSize(size);
                while (size > minPx) {
                    // Widths are rounded up to whole pixels, so a word measuring 100.2px counts as
                    // 101 against availW.
                    float maxW = (float) Math.ceil(paint.measureText(words.get(0)));
                    for (int i = 1; i < words.size(); i++) {
                        float w = (float) Math.ceil(paint.measureText(words.get(i)));
                        maxW = Math.max(maxW, w);
                    }
                    // Stops as soon as the widest word fits. Otherwise the size shrinks one step,
                    // and the loop ends at the floor.
                    if (!(maxW > availW)) break;
                    size -= stepPx;
                    paint.setTextSize(size);
                }
                // The last step can undershoot minPx by less than one step, so the result is
                // clamped back to the floor, but never above the original size.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, size < minPx ? Math.min(minPx, originalTextSize) : size);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
