/*
 * Measures the Android view behind one ConstraintLayout widget and reports the size back to the
 * solver through a MeasureResult. It turns the widget's horizontal and vertical behaviours into
 * MeasureSpecs, and may return the widget's current size without measuring when an optimization
 * flag is set and nothing has changed. Otherwise it measures the child, clamps the result to the
 * widget's min and max, applies the dimension ratio, and measures again with exact specs if those
 * changed the size. The padding and parent spec fields must be set before measure is called.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class WidgetMeasurer {
    /**
     * The paddings and parent specs are set by the caller; their sums become the padding argument
     * of getChildMeasureSpec.
     */
    public int paddingLeft;
    public int paddingRight;
    public int paddingTop;
    public int paddingBottom;
    public int parentWidthSpec;
    public int parentHeightSpec;
    public final ConstraintLayout layout;
    public final ConstraintLayout container;

    public WidgetMeasurer(ConstraintLayout container, ConstraintLayout target) {
        this.layout = container;
        this.container = target;
    }

    /**
     * Treats a new spec as equivalent to the previous one when they are equal, or when a loose
     * AT_MOST or UNSPECIFIED spec became EXACTLY at the size the child already has; for example
     * AT_MOST 500 to EXACTLY 300 matches a child dimension of 300 but not one of 280.
     */
    public static boolean isMeasureSpecMatching(int prevSpec, int newSpec, int childDim) {
        if (prevSpec == newSpec) return true;
        int prevMode = View.MeasureSpec.getMode(prevSpec);
        int newMode = View.MeasureSpec.getMode(newSpec);
        int newSize = View.MeasureSpec.getSize(newSpec);
        if (newMode == View.MeasureSpec.EXACTLY && (prevMode == View.MeasureSpec.AT_MOST || prevMode == View.MeasureSpec.UNSPECIFIED)) {
            return childDim == newSize;
        }
        return false;
    }

    public final void measure(ConstraintWidget widget, MeasureResult result) {

        ConstraintAnchor rightAnchor = widget.mRight;
        ConstraintAnchor leftAnchor = widget.mLeft;
        // Visibility 8 is View.GONE, so a gone widget reports zero size and baseline.
        if (widget.mVisibility == 8) {
            result.measuredWidth = 0;
            result.measuredHeight = 0;
            result.measuredBaseline = 0;
            return;
        }
        // A widget without a parent leaves the result untouched.
        if (widget.mParent == null) {
            return;
        }
        ConstraintLayout mLayout = this.layout;
        ConstraintLayout.access$000(mLayout);
        int mLeftChainMaxBaseline = result.horizontalBehavior;
        int mTopChainMaxBaseline = result.verticalBehavior;
        int horizontalDimension = result.horizontalDimension;
        int verticalDimension = result.verticalDimension;
        // mBaselineDistance holds the vertical padding sum and mBottomChainMaxHeight the
        // horizontal one, as the padding passed to getChildMeasureSpec.
        int mBaselineDistance = this.paddingTop + this.paddingBottom;
        int mBottomChainMaxHeight = this.paddingLeft + this.paddingRight;
        View child = widget.mCompanionWidget;
        int horizontalSpec = 0;
        // 0: fixed, 1: wrap content, 2: match constraint, 3: match parent
        switch (StringUtils.ordinal(mLeftChainMaxBaseline)) {
            case 0:
                horizontalSpec = View.MeasureSpec.makeMeasureSpec(horizontalDimension, View.MeasureSpec.EXACTLY);
                break;
            case 1:
                // -2 is WRAP_CONTENT, so the child gets the parent width minus padding as an upper
                // bound, or an unspecified spec under an unspecified parent.
                horizontalSpec = ViewGroup.getChildMeasureSpec(this.parentWidthSpec, mBottomChainMaxHeight, -2);
                break;
            case 2:
                int wrapSpec = ViewGroup.getChildMeasureSpec(this.parentWidthSpec, mBottomChainMaxHeight, -2);
                boolean shouldDoWrap = widget.mMatchConstraintDefaultWidth == 1;
                int strategy = result.measureStrategy;
                // For strategies 1 and 2 the solver's width is imposed exactly, unless the widget
                // wraps by default, strategy is 1, its height changed and its width is not
                // resolved; then it gets the wrap spec.
                if (strategy == 1 || strategy == 2) {
                    boolean otherDimensionStable = child.getMeasuredHeight() == widget.getHeight();
                    if (result.measureStrategy == 2 || !shouldDoWrap || (shouldDoWrap && otherDimensionStable) || widget.isResolvedHorizontally()) {
                        horizontalSpec = View.MeasureSpec.makeMeasureSpec(widget.getWidth(), View.MeasureSpec.EXACTLY);
                    } else {
                        horizontalSpec = wrapSpec;
                    }
                } else {
                    horizontalSpec = wrapSpec;
                }
                break;
            case 3:
                int parentSpec = this.parentWidthSpec;
                int margins = 0;
                if (leftAnchor != null) {
                    margins = leftAnchor.mMargin;
                }
                if (rightAnchor != null) {
                    margins += rightAnchor.mMargin;
                }
                // -1 is MATCH_PARENT; the left and right margins are added to the padding, so the
                // child fills what is left of the parent.
                horizontalSpec = ViewGroup.getChildMeasureSpec(parentSpec, (mBottomChainMaxHeight + margins), -1);
                break;
        }
        int verticalSpec;
        switch (StringUtils.ordinal(mTopChainMaxBaseline)) {
            case 0:
                verticalSpec = View.MeasureSpec.makeMeasureSpec(verticalDimension, View.MeasureSpec.EXACTLY);
                break;
            case 1:
                verticalSpec = ViewGroup.getChildMeasureSpec(this.parentHeightSpec, mBaselineDistance, -2);
                break;
            case 2:
                int wrapSpec = ViewGroup.getChildMeasureSpec(this.parentHeightSpec, mBaselineDistance, -2);
                boolean shouldDoWrap = widget.mMatchConstraintDefaultHeight == 1;
                int strategy = result.measureStrategy;
                if (strategy == 1 || strategy == 2) {
                    boolean otherDimensionStable = child.getMeasuredWidth() == widget.getWidth();
                    // Mirrors the horizontal rule: the solver's height is imposed unless wrapping
                    // applies and the width has changed.
                    if (result.measureStrategy == 2 || !shouldDoWrap || (shouldDoWrap && otherDimensionStable) || widget.isResolvedVertically()) {
                        verticalSpec = View.MeasureSpec.makeMeasureSpec(widget.getHeight(), View.MeasureSpec.EXACTLY);
                    } else verticalSpec = wrapSpec;
                } else verticalSpec = wrapSpec;
                break;
            case 3:
                int parentSpec = this.parentHeightSpec;
                int margins = 0;
                if (leftAnchor != null) {
                    margins = widget.mTop.mMargin;
                }
                if (rightAnchor != null) {
                    margins += widget.mBottom.mMargin;
                }
                verticalSpec = ViewGroup.getChildMeasureSpec(parentSpec, (mBaselineDistance + margins), -1);
                break;
            default:
                // An unexpected behaviour yields spec 0, which is UNSPECIFIED with size 0.
                verticalSpec = 0;
        }
        ConstraintWidget parentContainer = (WidgetContainer) widget.mParent;
        // With optimization flag 256, a child whose size and baseline already match the widget,
        // fit inside the parent, have no pending measure request and whose specs match the last
        // ones used is not measured again.
        if (parentContainer != null && AppUtils4.hasFlag(mLayout.mOptimizationLevel, 256) && child.getMeasuredWidth() == widget.getWidth() && child.getMeasuredWidth() < parentContainer.getWidth() && child.getMeasuredHeight() == widget.getHeight() && child.getMeasuredHeight() < parentContainer.getHeight() && child.getBaseline() == widget.mBaselineDistance && !widget.isMeasureRequested() && isMeasureSpecMatching(widget.mLastHorizontalMeasureSpec, horizontalSpec, widget.getWidth()) && isMeasureSpecMatching(widget.mLastVerticalMeasureSpec, verticalSpec, widget.getHeight())) {
            result.measuredWidth = widget.getWidth();
            result.measuredHeight = widget.getHeight();
            result.measuredBaseline = widget.mBaselineDistance;
            return;
        }
        // These flags test the raw behaviour values, not the ordinal used by the switches above.
        boolean horizontalMatchConstraint = mLeftChainMaxBaseline == 3;
        boolean verticalMatchConstraint = mTopChainMaxBaseline == 3;
        boolean verticalWrapOrFixed = mTopChainMaxBaseline == 4 || mTopChainMaxBaseline == 1;
        boolean horizontalWrapOrFixed = mLeftChainMaxBaseline == 4 || mLeftChainMaxBaseline == 1;
        boolean useRatioForWidth = horizontalMatchConstraint && widget.mDimensionRatio > 0.0F;
        boolean useRatioForHeight = verticalMatchConstraint && widget.mDimensionRatio > 0.0F;
        if (child == null) {
            return;
        }
        ConstraintLayoutParams params = (ConstraintLayoutParams) child.getLayoutParams();
        int strategy = result.measureStrategy;
        int width;
        int height;
        int baseline;
        // When both dimensions are match-constraint with default 0 and the strategy is neither 1
        // nor 2, the child is not measured and zero is reported.
        if (strategy != 1 && strategy != 2 && horizontalMatchConstraint && widget.mMatchConstraintDefaultWidth == 0 && verticalMatchConstraint && widget.mMatchConstraintDefaultHeight == 0) {
            baseline = 0;
            height = 0;
            width = 0;
        } else {
            child.measure(horizontalSpec, verticalSpec);
            // The specs are stored so a later pass can compare against them in
            // isMeasureSpecMatching.
            widget.mLastHorizontalMeasureSpec = horizontalSpec;
            widget.mLastVerticalMeasureSpec = verticalSpec;
            widget.mMeasureRequested = false;
            int measuredWidth = child.getMeasuredWidth();
            int measuredHeight = child.getMeasuredHeight();
            baseline = child.getBaseline();
            width = measuredWidth;
            // Limits apply only when positive: a measured width of 120 with min 150 and max 0
            // becomes 150.
            int minWidth = widget.mMatchConstraintMinWidth;
            if (minWidth > 0) width = Math.max(minWidth, width);

            int maxWidth = widget.mMatchConstraintMaxWidth;
            if (maxWidth > 0) width = Math.min(maxWidth, width);

            int minHeight = widget.mMatchConstraintMinHeight;
            if (minHeight > 0) height = Math.max(minHeight, measuredHeight);
            else height = measuredHeight;

            int maxHeight = widget.mMatchConstraintMaxHeight;
            if (maxHeight > 0) height = Math.min(maxHeight, height);

            // Unless optimization flag 1 is set, the ratio derives one side from the other with
            // rounding: height 200 and ratio 1.5 give width 300, and width 101 with ratio 2 gives
            // height 51.
            if (!AppUtils4.hasFlag(mLayout.mOptimizationLevel, 1)) {
                if (useRatioForWidth && verticalWrapOrFixed) width = (int) ((height * widget.mDimensionRatio) + 0.5f);
                else if (useRatioForHeight && horizontalWrapOrFixed) height = (int) ((width / widget.mDimensionRatio) + 0.5f);
            }
            // If clamping or the ratio changed a side, the child is measured again with an exact
            // spec for that side, and its new measured values replace the computed ones.
            if (measuredWidth != width || measuredHeight != height) {
                if (measuredWidth != width) {
                    horizontalSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
                }
                if (measuredHeight != height) {
                    verticalSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
                }
                child.measure(horizontalSpec, verticalSpec);
                widget.mLastHorizontalMeasureSpec = horizontalSpec;
                widget.mLastVerticalMeasureSpec = verticalSpec;
                widget.mMeasureRequested = false;
                width = child.getMeasuredWidth();
                height = child.getMeasuredHeight();
                baseline = child.getBaseline();
            }
        }

        boolean hasBaseline = baseline != -1;
        // The solver needs another pass whenever the measured size differs from the dimensions it
        // asked for.
        result.measuredNeedsSolverPass = (width != result.horizontalDimension || height != result.verticalDimension);

        // needsBaseline marks the baseline as present even when the child reported -1.
        if (params.needsBaseline) {
            hasBaseline = true;
        }
        // A changed baseline also forces a solver pass, but only when the child reported a real
        // baseline.
        if (hasBaseline && baseline != -1 && widget.mBaselineDistance != baseline) {
            result.measuredNeedsSolverPass = true;
        }
        result.measuredWidth = width;
        result.measuredHeight = height;
        result.measuredHasBaseline = hasBaseline;
        result.measuredBaseline = baseline;
        ConstraintLayout.access$000(mLayout);
    }
}
