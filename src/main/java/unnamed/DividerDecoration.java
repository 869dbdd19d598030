/*
 * Separates RecyclerView items with the theme's listDivider drawable. getItemOffsets reserves the
 * drawable's intrinsic size after each item, and onDraw paints the drawable inside that reserved
 * space for every attached child. Both methods share the divider and the fixed orientation, and
 * they reserve no space and draw nothing when the theme supplied no divider.
 */
package unnamed;

import android.app.Activity;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the theme's listDivider after each RecyclerView child and reserves room for it; the
 * constructor always sets orientation to RecyclerView.VERTICAL.
 */
public final class DividerDecoration extends RecyclerView.ItemDecoration {

    public static final int[] ATTRS = {android.R.attr.listDivider};

    public final Drawable divider;

    /**
     * Scratch rect reused for every child's decorated bounds, so drawing allocates nothing per
     * frame.
     */
    public final Rect bounds;

    public final int orientation;

    public DividerDecoration(Activity context) {
        this.bounds = new Rect();

        // The TypedArray must be recycled after the drawable is read; a missing attribute leaves
        // divider null, which later turns off both offsets and drawing.
        TypedArray attrs = context.obtainStyledAttributes(ATTRS);

        this.divider = attrs.getDrawable(0);

        if (divider == null) {
            Log.w("DividerItem", "@android:attr/listDivider was not set in the theme used for this DividerItemDecoration. Please set that attribute all call setDrawable()");
        }

        attrs.recycle();
        this.orientation = RecyclerView.VERTICAL;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Drawable dividerDrawable = this.divider;

        DividerDecoration decorationContext = this;

        if (dividerDrawable == null) {
            outRect.set(0, 0, 0, 0);

            return;
        }

        int orientation = decorationContext.orientation;

        // Vertical lists get extra space below each item equal to the divider's height; other
        // orientations get extra space to the right equal to its width.
        if (orientation == RecyclerView.VERTICAL) {

            Drawable drawable = this.divider;

            int intrinsicHeight = drawable.getIntrinsicHeight();

            outRect.set(0, 0, 0, intrinsicHeight);
            return;
        }

        Drawable drawable2 = this.divider;

        int intrinsicWidth = drawable2.getIntrinsicWidth();

        int intrinsicHeight2 = 0;
        outRect.set(0, 0, intrinsicWidth, intrinsicHeight2);
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {

        if (parent.getLayoutManager() == null || this.divider == null) {
            return;
        }

        Drawable dividerDrawable = this.divider;

        Rect childBounds = this.bounds;

        if (this.orientation == RecyclerView.VERTICAL) {

            canvas.save();

            int left;
            int right;
            // With clipToPadding the divider spans only the padded content width and drawing is
            // clipped to the padded area; otherwise it spans the full width.
            if (parent.getClipToPadding()) {

                left = parent.getPaddingLeft();

                right = parent.getWidth() - parent.getPaddingRight();

                canvas.clipRect(left, parent.getPaddingTop(), right, parent.getHeight() - parent.getPaddingBottom());
            } else {

                right = parent.getWidth();
                left = 0;
            }

            int childCount = parent.getChildCount();

            for (int i = 0; i < childCount; i++) {

                View child = parent.getChildAt(i);
                parent.getDecoratedBoundsWithMargins(child, childBounds);

                // Adding the rounded translationY keeps the divider with items that are moving in
                // an animation; for a child bottom of 200, translationY 10.4 and a 2-pixel
                // divider, the divider covers y 208 to 210.
                int bottom = childBounds.bottom + Math.round(child.getTranslationY());

                dividerDrawable.setBounds(left, bottom - dividerDrawable.getIntrinsicHeight(), right, bottom);
                dividerDrawable.draw(canvas);
            }

            // restore undoes the clip applied after save, so later drawing on the canvas is not
            // affected.
            canvas.restore();
            return;
        }

        canvas.save();

        int top;
        int bottom;
        if (parent.getClipToPadding()) {
            top = parent.getPaddingTop();
            bottom = parent.getHeight() - parent.getPaddingBottom();
            canvas.clipRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), bottom);
        } else {
            bottom = parent.getHeight();
            top = 0;
        }

        int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {

            View child = parent.getChildAt(i);
            RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
            // Horizontal lists draw the divider in the last intrinsic-width pixels before each
            // child's translated right edge, spanning the top-to-bottom range chosen above.
            layoutManager.getDecoratedBoundsWithMargins(child, childBounds);

            int right = childBounds.right + Math.round(child.getTranslationX());

            dividerDrawable.setBounds(right - dividerDrawable.getIntrinsicWidth(), top, right, bottom);
            dividerDrawable.draw(canvas);
        }

        canvas.restore();
    }
}
