/*
 * Lays its children out as a two-column grid when both columns fit the allowed width, and
 * otherwise wraps them left to right over as many lines as needed. onMeasure works out each
 * child's top-left corner and stores it in positions as x,y pairs in child order. onLayout then
 * places each child at its stored corner and mirrors x for right-to-left layouts. onLayout relies
 * on the pairs from the preceding onMeasure, and a child with no stored pair goes to 0,0.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class FlowLayout extends ViewGroup {
    public final int columns;
    public final int spacing;
    /**
     * Child i's x is at index 2i and its y at 2i+1. The array is empty until the first measure.
     */
    public int[] positions;

    public FlowLayout(Context context, int spacing) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.columns = 2;
        this.spacing = spacing;
        this.positions = new int[0];
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int x;
        int y;
        for (int index = 0; index < getChildCount(); index++) {
            View childAt = getChildAt(index);
            int[] positions = this.positions;
            int xIndex = index * 2;
            if (xIndex < 0 || xIndex >= positions.length) {
                x = 0;
            } else {
                x = positions[xIndex];
            }
            int yIndex = xIndex + 1;
            if (yIndex < 0 || yIndex >= positions.length) {
                y = 0;
            } else {
                y = positions[yIndex];
            }
            int measuredWidth = childAt.getMeasuredWidth();
            // Mirroring example: in a 300-wide view, a 100-wide child stored at x 20 is placed at
            // 300 - 20 - 100 = 180.
            if (getLayoutDirection() == 1) {
                // Mirror the position for right-to-left layouts
                x = (right - left) - x - measuredWidth;
            }
            childAt.layout(x, y, x + measuredWidth, childAt.getMeasuredHeight() + y);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Integer num;
        Integer maxWidthValue;
        int rowTop;
        int size = View.MeasureSpec.getSize(widthMeasureSpec);
        // Mode 0 is UNSPECIFIED. In that case the width limit becomes Integer.MAX_VALUE, so the
        // grid branch is taken for any width sum up to that limit.
        if (View.MeasureSpec.getMode(widthMeasureSpec) != 0) {
            num = Integer.valueOf(size);
        } else {
            num = null;
        }
        if (num != null) {
            maxWidthValue = num;
        } else {
            maxWidthValue = Integer.MAX_VALUE;
        }
        int maxWidth = maxWidthValue.intValue();
        int[] columnWidths = new int[this.columns];
        for (int index = 0; index < getChildCount(); index++) {
            View childAt = getChildAt(index);
            // Each child is measured with UNSPECIFIED specs to get its natural size. Each column's
            // width is its widest child, with even indexes in column 0 and odd ones in column 1.
            childAt.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
            int column = index % this.columns;
            columnWidths[column] = Math.max(columnWidths[column], childAt.getMeasuredWidth());
        }
        this.positions = new int[getChildCount() * 2];
        int totalWidth = 0;
        for (int column = 0; column < this.columns; column++) {
            totalWidth += columnWidths[column];
        }
        int spacing = this.spacing;
        // For example, columns 120 and 80 wide with spacing 8 need 120 + 80 + 8 = 208 pixels.
        int gridWidth = (totalWidth + ((this.columns - 1) * spacing));
        if (gridWidth <= maxWidth) {
            // All columns fit: lay the children out as a grid
            rowTop = 0;
            int rowHeight = 0;
            for (int index = 0; index < getChildCount(); index++) {
                View child = getChildAt(index);
                int column = index % this.columns;
                // A new row starts at each even index after the first. It sits below the tallest
                // child of the previous row plus the spacing.
                if (column == 0 && index > 0) {
                    rowTop += rowHeight + spacing;
                    rowHeight = 0;
                }
                int[] positions = this.positions;
                int position = index * 2;
                int offset = 0;
                for (int before = 0; before < column; before++) {
                    offset += columnWidths[before];
                }
                // x is the spacing times the column index plus the widths of the columns before
                // it. In the example above, column 1 starts at 120 + 8 = 128.
                positions[position] = (spacing * column) + offset;
                this.positions[position + 1] = rowTop;
                rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
            }
            setMeasuredDimension(gridWidth, rowHeight + rowTop);
            return;
        }
        // Columns do not fit: wrap the children line by line
        int x = 0;
        int widest = 0;
        int lineTop = 0;
        int lineHeight = 0;
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            if (child.getMeasuredWidth() > maxWidth) {
                // A child wider than the limit is measured again at exactly maxWidth (1073741824
                // is MeasureSpec.EXACTLY), so it takes up a whole line.
                child.measure(View.MeasureSpec.makeMeasureSpec(maxWidth, 1073741824), View.MeasureSpec.makeMeasureSpec(0, 0));
            }
            int measuredWidth = child.getMeasuredWidth();
            // A child starts a new line only if the current line already holds a child and this
            // one would run past maxWidth, so the first child on a line is never moved. Example:
            // with maxWidth 200, spacing 8 and widths 120 then 90, the second child would span 128
            // to 218, so it moves to x 0 on the next line.
            if (x > 0 && x + measuredWidth > maxWidth) {
                lineTop += lineHeight + this.spacing;
                lineHeight = 0;
                x = 0;
            }
            int[] positions = this.positions;
            int position = index * 2;
            positions[position] = x;
            positions[position + 1] = lineTop;
            x += measuredWidth + this.spacing;
            // x already includes the trailing spacing, so that spacing is subtracted to get the
            // line's right edge.
            widest = Math.max(widest, x - spacing);
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        // The width is the widest line capped at maxWidth, and the height runs to the bottom of
        // the last line.
        setMeasuredDimension(Math.min(widest, maxWidth), lineTop + lineHeight);
    }
}
