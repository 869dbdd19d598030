/*
 * Gives RecyclerView items laid out by a FlexboxLayoutManager space for dividers, then paints the
 * divider drawable into that space. getItemOffsets reads the manager's flex lines and the helper's
 * item-to-line array to decide which sides of an item get a gap. onDraw draws the drawable beside
 * every attached child, on the matching side. Both methods read divider and dividerFlags and cast
 * the parent's layout manager, so the parent must use FlexboxLayoutManager.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexLine;
import com.google.android.flexbox.FlexboxHelper;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;

public final class FlexboxDividerDecoration extends BaseItemDecoration {
    /**
     * Single-entry attribute array naming the platform listDivider theme attribute.
     */
    public static final int[] ATTRS = {android.R.attr.listDivider};
    /**
     * Its intrinsic width sizes left and right gaps, and its intrinsic height sizes top and bottom
     * gaps. It must be set whenever a flag bit is on.
     */
    public Drawable divider;
    /**
     * Bit 1 turns on dividers sized by the drawable's height, and bit 2 turns on dividers sized by
     * its width; the value 3 enables both.
     */
    public int dividerFlags;

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerState state) {
        int itemPosition = parent.getChildAdapterPosition(view);
        // Adapter position 0 returns before anything is written, so outRect stays as the caller
        // passed it.
        if (itemPosition == 0) {
            return;
        }
        // With neither bit set, every offset is cleared.
        if ((this.dividerFlags & 1) <= 0 && (this.dividerFlags & 2) <= 0) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        FlexboxLayoutManager layoutManager = (FlexboxLayoutManager) parent.getLayoutManager();
        FlexboxHelper helper = layoutManager.h;
        // only the lines that hold at least one item
        ArrayList flexes = new ArrayList<>(layoutManager.g.size());
        int lineCount = layoutManager.g.size();
        for (int i = 0; i < lineCount; i++) {
            FlexLine line = (FlexLine) layoutManager.g.get(i);
            if (line.h != 0) {
                flexes.add(line);
            }
        }
        int flexDirection = layoutManager.a;
        int lineIndex = helper.c[itemPosition];
        // items that do not start a flex line get a divider before them along the main axis
        if ((lineIndex == -1 || lineIndex >= layoutManager.g.size()
                || ((FlexLine) layoutManager.g.get(lineIndex)).o != itemPosition)
                && itemPosition != 0 && (flexes.size() == 0
                || ((FlexLine) StringUtils.get(1, flexes)).p != itemPosition - 1)) {
            // When j() is true, the main-axis gap is horizontal: bit 2 sets left, or right when e
            // is true, to the divider width. Otherwise bit 1 sets top, or bottom when a is 3, to
            // the divider height. Example: flags 2, j() true, e false and width 4 give left 4 and
            // right 0.
            if (layoutManager.j()) {
                if ((this.dividerFlags & 2) > 0) {
                    if (layoutManager.e) {
                        outRect.right = this.divider.getIntrinsicWidth();
                        outRect.left = 0;
                    } else {
                        outRect.left = this.divider.getIntrinsicWidth();
                        outRect.right = 0;
                    }
                } else {
                    outRect.left = 0;
                    outRect.right = 0;
                }
            } else if ((this.dividerFlags & 1) > 0) {
                if (flexDirection == 3) {
                    outRect.bottom = this.divider.getIntrinsicHeight();
                    outRect.top = 0;
                } else {
                    outRect.top = this.divider.getIntrinsicHeight();
                    outRect.bottom = 0;
                }
            } else {
                outRect.top = 0;
                outRect.bottom = 0;
            }
        }
        // items outside the first line get a divider along the cross axis
        if (flexes.size() == 0 || helper.c[itemPosition] == 0) {
            return;
        }
        // For the cross-axis gap the roles swap. With j() true, bit 1 sets top to the divider
        // height. Otherwise bit 2 sets left, or right when e is true, to the divider width; if bit
        // 2 is off, the values from the main-axis step stay.
        if (layoutManager.j()) {
            if ((this.dividerFlags & 1) > 0) {
                outRect.top = this.divider.getIntrinsicHeight();
                outRect.bottom = 0;
            } else {
                outRect.top = 0;
                outRect.bottom = 0;
            }
        } else if ((this.dividerFlags & 2) > 0) {
            if (layoutManager.e) {
                outRect.right = this.divider.getIntrinsicWidth();
                outRect.left = 0;
            } else {
                outRect.left = this.divider.getIntrinsicWidth();
                outRect.right = 0;
            }
        }
    }

    @Override
    public final void onDraw(Canvas c, RecyclerView parent, RecyclerState state) {
        // Bit 1 draws a strip one divider-height tall above each child's top margin, or below its
        // bottom margin when a is 3. The strip spans the child plus its side margins.
        if ((this.dividerFlags & 1) > 0) {
            FlexboxLayoutManager lm = (FlexboxLayoutManager) parent.getLayoutManager();
            int i = lm.a;
            int maxLeft = parent.getLeft() - parent.getPaddingLeft();
            int maxRight = parent.getRight() + parent.getPaddingRight();
            int childCount = parent.getChildCount();
            for (int i2 = 0; i2 < childCount; i2++) {
                View view = parent.getChildAt(i2);
                ViewGroup.LayoutParams lp = view.getLayoutParams();
                FrameLayoutParams params = (FrameLayoutParams) lp;
                int top2;
                int bottom;
                if (i == 3) {
                    top2 = view.getBottom() + params.bottomMargin;
                    bottom = top2 + this.divider.getIntrinsicHeight();
                } else {
                    bottom = view.getTop() - params.topMargin;
                    top2 = bottom - this.divider.getIntrinsicHeight();
                }
                int left;
                int right;
                // When j() is true, the strip is widened by one divider width toward the left, or
                // toward the right when e is true. It is clamped to the parent's edge pushed out
                // by its padding. Example: left 100, leftMargin 4, width 6 and maxLeft 0 give
                // max(90, 0) = 90.
                if (lm.j()) {
                    if (lm.e) {
                        right = Math.min(view.getRight() + params.rightMargin + this.divider.getIntrinsicWidth(), maxRight);
                        left = view.getLeft() - params.leftMargin;
                    } else {
                        left = Math.max(view.getLeft() - params.leftMargin - this.divider.getIntrinsicWidth(), maxLeft);
                        right = view.getRight() + params.rightMargin;
                    }
                } else {
                    left = view.getLeft() - params.leftMargin;
                    right = view.getRight() + params.rightMargin;
                }
                this.divider.setBounds(left, top2, right, bottom);
                this.divider.draw(c);
            }
        }
        // Bit 2 draws a strip one divider-width wide to the left of each child's left margin, or
        // to the right of its right margin when e is true. The strip is as tall as the child plus
        // its vertical margins.
        if ((this.dividerFlags & 2) > 0) {
            FlexboxLayoutManager lm2 = (FlexboxLayoutManager) parent.getLayoutManager();
            int maxTop = parent.getTop() - parent.getPaddingTop();
            int maxBottom = parent.getBottom() + parent.getPaddingBottom();
            int childCount2 = parent.getChildCount();
            int i3 = lm2.a;
            for (int i4 = 0; i4 < childCount2; i4++) {
                View view2 = parent.getChildAt(i4);
                ViewGroup.LayoutParams lp2 = view2.getLayoutParams();
                FrameLayoutParams params2 = (FrameLayoutParams) lp2;
                int left2;
                int right2;
                if (lm2.e) {
                    left2 = view2.getRight() + params2.rightMargin;
                    right2 = left2 + this.divider.getIntrinsicWidth();
                } else {
                    right2 = view2.getLeft() - params2.leftMargin;
                    left2 = right2 - this.divider.getIntrinsicWidth();
                }
                int top;
                int bottom2;
                // When j() is false, the strip is stretched by one divider height, upward or
                // downward when a is 3. It is clamped to the padded parent edge, as in the
                // horizontal case.
                if (lm2.j()) {
                    top = view2.getTop() - params2.topMargin;
                    bottom2 = view2.getBottom() + params2.bottomMargin;
                } else if (i3 == 3) {
                    bottom2 = Math.min(view2.getBottom() + params2.bottomMargin + this.divider.getIntrinsicHeight(), maxBottom);
                    top = view2.getTop() - params2.topMargin;
                } else {
                    top = Math.max(view2.getTop() - params2.topMargin - this.divider.getIntrinsicHeight(), maxTop);
                    bottom2 = view2.getBottom() + params2.bottomMargin;
                }
                this.divider.setBounds(left2, top, right2, bottom2);
                this.divider.draw(c);
            }
        }
    }
}
