// Stand-in for the ChipCloud widget library (com.adroitandroid:chipcloud), which is not served here. Written from
// the app's calls: a layout that places its children in rows, wrapping to the next row when one is full.
package com.adroitandroid.chipcloud;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class FlowLayout extends ViewGroup {
    public enum Gravity {
        LEFT,
        RIGHT,
        CENTER,
        STAGGERED
    }

    private Gravity gravity = Gravity.LEFT;
    private int minHorizontalSpacing;
    private int verticalSpacing;

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGravity(Gravity gravity) {
        this.gravity = gravity;
        requestLayout();
    }

    public void setMinimumHorizontalSpacing(int spacing) {
        minHorizontalSpacing = spacing;
        requestLayout();
    }

    public void setVerticalSpacing(int spacing) {
        verticalSpacing = spacing;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        int available = width - getPaddingLeft() - getPaddingRight();
        int x = 0, rowHeight = 0, height = 0, widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            child.measure(MeasureSpec.makeMeasureSpec(Math.max(available, 0), unbounded ? MeasureSpec.UNSPECIFIED : MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int w = child.getMeasuredWidth();
            if (!unbounded && x > 0 && x + w > available) {
                height += rowHeight + verticalSpacing;
                x = 0;
                rowHeight = 0;
            }
            x += w + minHorizontalSpacing;
            widest = Math.max(widest, x);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        height += rowHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(unbounded ? widest + getPaddingLeft() + getPaddingRight() : width,
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int available = r - l - getPaddingLeft() - getPaddingRight();
        int y = getPaddingTop();
        int i = 0;
        while (i < getChildCount()) {
            // One row: the children that fit.
            int start = i, rowWidth = 0, rowHeight = 0;
            while (i < getChildCount()) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE) {
                    i++;
                    continue;
                }
                int w = child.getMeasuredWidth();
                if (rowWidth > 0 && rowWidth + w > available) break;
                rowWidth += w + minHorizontalSpacing;
                rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
                i++;
            }
            rowWidth = Math.max(0, rowWidth - minHorizontalSpacing);
            int x = getPaddingLeft();
            if (gravity == Gravity.RIGHT) x += available - rowWidth;
            else if (gravity == Gravity.CENTER || gravity == Gravity.STAGGERED) x += (available - rowWidth) / 2;
            for (int j = start; j < i; j++) {
                View child = getChildAt(j);
                if (child.getVisibility() == GONE) continue;
                child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
                x += child.getMeasuredWidth() + minHorizontalSpacing;
            }
            y += rowHeight + verticalSpacing;
        }
    }
}
