/*
 * A FrameLayout that stacks alternative content states for a screen. Hidden loading and error
 * views are added at construction, and an optional blank view and the screen's data view are added
 * later. Child order is loading, then error, then blank and data in the order their setters run;
 * later children draw on top. This class never makes the loading, error or blank views visible
 * itself.
 */
package com.evvotec.englisheveryday.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.new4english.learnenglish.R;


public class ContentFrame extends FrameLayout {
    public LayoutInflater inflater;
    public ViewGroup blankLayout;
    public ViewGroup dataLayout;

    public ContentFrame(Context context) {
        // The loading and error layouts are added by the constructor this one calls.
        this(context, null);
    }

    public ContentFrame(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ContentFrame(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.ContentFrame);
        // The error view comes from the blankLayout attribute and falls back to the error_layout
        // resource when the attribute is absent.
        int blank = ta.getResourceId(R.styleable.ContentFrame_blankLayout, R.layout.error_layout);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflating with attachToRoot false applies this frame's layout params without attaching
        // the view, so addView places it explicitly.
        View loadingLayout = inflater.inflate(R.layout.loading_layout, this,false);
        loadingLayout.setVisibility(GONE);
        addView(loadingLayout);

        View errorLayout = inflater.inflate(blank, this,false);
        errorLayout.setVisibility(GONE);
        addView(errorLayout);
        // Recycled only after the attribute has been read; the TypedArray must not be used
        // afterwards.
        ta.recycle();
    }

    public void setBlankLayout(int resId) {
        // Each call adds another child and repoints the field, so an earlier blank view stays in
        // the frame, hidden.
        blankLayout = (ViewGroup) inflater.inflate(resId, this, false);
        blankLayout.setVisibility(GONE);
        addView(blankLayout);
    }

    /**
     * Null until setBlankLayout has run.
     */
    public ViewGroup getBlankLayout() {
        return blankLayout;
    }

    /** Inflates the screen's layout into this frame as its data layout, under the given id. */
    public void setDataLayout(LayoutInflater inflater, int layoutId, int dataLayoutId) {
        dataLayout = (ViewGroup) inflater.inflate(layoutId, this, false);
        dataLayout.setId(dataLayoutId);
        addView(dataLayout);
    }

    /**
     * Null until setDataLayout has run.
     */
    public ViewGroup getDataLayout() {
        return dataLayout;
    }
}
