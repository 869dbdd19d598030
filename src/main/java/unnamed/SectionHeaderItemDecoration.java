/*
 * RecyclerView decoration that reserves room at the list start for a header shown by
 * RecyclerViewHeader. Items in the first row get topSpacing in vertical mode or bottomSpacing in
 * horizontal mode, placed on the start edge, or on the far edge when the layout is reversed. Both
 * spacings start at 0 and take effect at the next layout.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.englisheveryday.widgets.RecyclerViewHeader;

/**
 * ItemDecoration implementation that applies an offset to the item view that hosts the header.
 */
public final class SectionHeaderItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * How many leading positions count as the header row: 1 for a linear layout, the span count
     * for a grid, so a 3-span grid offsets the first 3 items, and 0 when neither manager is set.
     */
    public final int headerItemCount;

    public final RecyclerViewHeader header;
    public int bottomSpacing;
    public int topSpacing;

    public SectionHeaderItemDecoration(RecyclerViewHeader header) {
        this.header = header;
        ObfuscatedTask managers = header.layoutManagers;
        int i;
        if ((LinearLayoutManager) managers.primary != null) {
            i = 1;
        } else {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) managers.secondary;
            i = gridLayoutManager != null ? gridLayoutManager.getSpanCount() : 0;
        }
        this.headerItemCount = i;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(rect, view, parent, state);
        int position = parent.getChildLayoutPosition(view);
        boolean b2 = position < this.headerItemCount;
        int topSpacing = b2 && header.isVertical ? this.topSpacing : 0;
        // bottomSpacing is the horizontal case's offset and goes to the left or right edge, not to
        // the bottom.
        int bottomSpacing = b2 && !this.header.isVertical ? this.bottomSpacing : 0;
        ObfuscatedTask layoutManager = this.header.layoutManagers;

        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager.primary;
        boolean reverseLayout = false;
        if (linearLayoutManager != null) {
            reverseLayout = linearLayoutManager.getReverseLayout();
        } else {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager.secondary;
            if (gridLayoutManager != null) {
                reverseLayout = gridLayoutManager.getReverseLayout();
            }
        }

        // In a reversed layout the list starts at the bottom or right, so a vertical reversed list
        // gets rect.bottom = topSpacing instead of rect.top.
        if (reverseLayout) {
            rect.bottom = topSpacing;
            rect.right = bottomSpacing;
        } else {
            rect.top = topSpacing;
            rect.left = bottomSpacing;
        }
    }
}
