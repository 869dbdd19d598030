/*
 * A RecyclerView whose height can be capped by a maxHeight layout attribute. The two
 * attribute-taking constructors read it, and onMeasure turns any positive value into an AT_MOST
 * height spec, so the list grows with its content up to that limit.
 */
package com.evvotec.englisheveryday.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.new4english.learnenglish.R;

public class RecyclerViewMaxHeight extends RecyclerView {
    /**
     * Cap in pixels. It stays 0, meaning no cap, when the attribute is absent or the code-only
     * constructor is used.
     */
    public int maxHeight;

    public RecyclerViewMaxHeight(Context context) {
        super(context);
    }

    public RecyclerViewMaxHeight(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RecyclerViewMaxHeight);
        // getLayoutDimension also accepts match_parent and wrap_content, which come back negative
        // and so leave the height uncapped in onMeasure.
        maxHeight = a.getLayoutDimension(R.styleable.RecyclerViewMaxHeight_maxHeight, maxHeight);
        a.recycle();
    }

    public RecyclerViewMaxHeight(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RecyclerViewMaxHeight);
        maxHeight = a.getLayoutDimension(R.styleable.RecyclerViewMaxHeight_maxHeight, maxHeight);
        a.recycle();
    }

    // Caps the measured height at maxHeight when one is set.
    @Override
    public final void onMeasure(int widthSpec, int heightSpec) {
        // For example, with maxHeight 300 any incoming spec becomes AT_MOST 300: a 120px list
        // stays 120px and a 900px one stops at 300px. The parent's own height spec is replaced,
        // not combined.
        heightSpec = maxHeight > 0 ? MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST) : heightSpec;
        super.onMeasure(widthSpec, heightSpec);
    }
}
