/*
 * Records where a RecyclerView layout pass anchors: an adapter position, a pixel coordinate and
 * whether filling runs from the end. The coordinate comes either from the padded edge of
 * orientationHelper or from an existing child view. The keep-visible variant also shifts it so the
 * child stays within the padded area after the space shrank. orientationHelper must be set before
 * any assign method runs, since each one reads it.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;

public final class AnchorInfo {
    public int coordinate;
    public boolean layoutFromEnd;
    public OrientationHelper orientationHelper;
    public int position;
    public boolean valid;

    public AnchorInfo() {
        reset();
    }

    public final void assignCoordinateFromPadding() {
        this.coordinate = this.layoutFromEnd ? this.orientationHelper.getEndAfterPadding() : this.orientationHelper.getStartAfterPadding();
    }

    public final void assignFromView(int position, View view) {
        if (this.layoutFromEnd) {
            // End mode uses the child's decorated end shifted by getTotalSpaceChange; start mode
            // uses its decorated start unshifted.
            this.coordinate = this.orientationHelper.getDecoratedEnd(view) + this.orientationHelper.getTotalSpaceChange();
        } else {
            this.coordinate = this.orientationHelper.getDecoratedStart(view);
        }
        this.position = position;
    }

    public final void assignFromViewKeepVisible(int position, View view) {
        int totalSpaceChange = this.orientationHelper.getTotalSpaceChange();
        // A zero or growing space change needs no clamping, so this falls back to assignFromView.
        if (totalSpaceChange >= 0) {
            assignFromView(position, view);
            return;
        }
        this.position = position;
        if (this.layoutFromEnd) {
            // endAfterPadding here is the child's gap to the old end edge. For example, end 1000,
            // change -200 and decorated end 700 give a gap of 500 and a coordinate of 500. With
            // measurement 600, start padding 0 and decorated start 100, the child would begin at
            // -100, so the coordinate moves up by min(500, 100) to 600.
            int endAfterPadding = (this.orientationHelper.getEndAfterPadding() - totalSpaceChange) - this.orientationHelper.getDecoratedEnd(view);
            this.coordinate = this.orientationHelper.getEndAfterPadding() - endAfterPadding;
            if (endAfterPadding > 0) {
                int decoratedMeasurement = this.orientationHelper.getDecoratedMeasurement(view);
                int startAfterPadding = this.orientationHelper.getStartAfterPadding();
                int childStart = this.coordinate - decoratedMeasurement;
                int startLimit = startAfterPadding + Math.min(this.orientationHelper.getDecoratedStart(view) - startAfterPadding, 0);
                if (childStart - startLimit < 0) {
                    this.coordinate += Math.min(endAfterPadding, -(childStart - startLimit));
                    return;
                }
                return;
            }
            return;
        }
        int decoratedStart = this.orientationHelper.getDecoratedStart(view);
        int startOffset = decoratedStart - this.orientationHelper.getStartAfterPadding();
        this.coordinate = decoratedStart;
        // This mirrors the end case. For example, start 0, decorated start 300, measurement 800,
        // end 1000, change -100 and decorated end 1100 give endLimit 1000 and overflow -100. The
        // coordinate then drops from 300 to 200, never by more than startOffset.
        if (startOffset > 0) {
            int childEnd = this.orientationHelper.getDecoratedMeasurement(view) + decoratedStart;
            int endOffset = (this.orientationHelper.getEndAfterPadding() - totalSpaceChange) - this.orientationHelper.getDecoratedEnd(view);
            int endLimit = this.orientationHelper.getEndAfterPadding() - Math.min(0, endOffset);
            int overflow = endLimit - childEnd;
            if (overflow < 0) {
                this.coordinate -= Math.min(startOffset, -overflow);
            }
        }
    }

    /**
     * Position -1 and an Integer.MIN_VALUE coordinate are the cleared values the constructor also
     * starts from.
     */
    public final void reset() {
        this.position = -1;
        this.coordinate = Integer.MIN_VALUE;
        this.layoutFromEnd = false;
        this.valid = false;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AnchorInfo{mPosition=");
        sb.append(this.position);
        sb.append(", mCoordinate=");
        sb.append(this.coordinate);
        sb.append(", mLayoutFromEnd=");
        sb.append(this.layoutFromEnd);
        sb.append(", mValid=");
        return Helpers.appendBooleanAndChar(sb, this.valid, '}');
    }
}
