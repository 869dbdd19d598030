/*
 * Position cursor for filling a RecyclerView during layout. currentPosition moves by step, and
 * getNextView supplies views from the scrapViews list when it is set, or from the recycler
 * otherwise. With a scrap list, the view at currentPosition is returned and updatePositionFrom
 * then moves currentPosition to the nearest remaining scrapped position ahead in the step
 * direction. currentPosition becomes -1 when no such view is left.
 */
package unnamed;

import android.view.View;

import java.util.List;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemScrollState {
    public int availableSpace;
    public int endPosition;
    public int extraSpace;
    public boolean isFirstLayout;
    public boolean isLayoutValid;
    public int itemCount;
    public int lastPosition;
    public int currentPosition;
    public int scrapCount;
    public List scrapViews;
    public int startPosition;
    public int step;

    public final void updatePositionFrom(View view) {
        int size = this.scrapViews.size();
        View closest = null;
        int min = Integer.MAX_VALUE;
        for (int i = 0; i < size; i++) {
            View itemView = ((RecyclerView.ViewHolder) this.scrapViews.get(i)).itemView;
            FrameLayoutParams layoutParams = (FrameLayoutParams) itemView.getLayoutParams();
            if (itemView != view && !layoutParams.viewHolder.isRemoved()) {
                // The distance is measured along step; for example, with currentPosition 5 and
                // step -1, a holder at 3 gives (3-5)*-1 = 2 and counts, while one at 7 gives -2
                // and is skipped.
                int delta = (layoutParams.viewHolder.getLayoutPosition() - this.currentPosition) * this.step;
                if (delta >= 0 && delta < min) {
                    closest = itemView;
                    // A distance of 0 can't be beaten, so the search stops there without updating
                    // min.
                    if (delta == 0) break;
                    min = delta;
                }
            }
        }
        if (closest == null) {
            // -1 means no unremoved scrapped view lies ahead.
            this.currentPosition = -1;
        } else {
            this.currentPosition = ((FrameLayoutParams) closest.getLayoutParams()).viewHolder.getLayoutPosition();
        }
    }


    public final View getNextView(RecyclerView.Recycler recycler) {
        if (this.scrapViews != null) {
            int size = this.scrapViews.size();
            for (int i = 0; i < size; ++i) {
                View v = ((RecyclerView.ViewHolder)this.scrapViews.get(i)).itemView;
                FrameLayoutParams layoutParams = (FrameLayoutParams)v.getLayoutParams();
                if (!layoutParams.viewHolder.isRemoved() && this.currentPosition == layoutParams.viewHolder.getLayoutPosition()) {
                    // Moves the cursor past the returned view to the next scrapped position.
                    this.updatePositionFrom(v);
                    return v;
                }
            }

            // With a scrap list, no view at currentPosition means null; the recycler is never used
            // in that case.
            return null;
        }

        // Fetches from the recycler with Long.MAX_VALUE as the deadline argument, then advances by
        // one step.
        View v = recycler.l(this.currentPosition, Long.MAX_VALUE).itemView;
        this.currentPosition += this.step;
        return v;
    }
}
