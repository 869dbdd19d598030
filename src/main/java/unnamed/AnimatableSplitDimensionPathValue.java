/*
 * Combines two separately animated dimensions into one value. It reports itself complete only when
 * both halves are, and it builds its animator from one animator per half.
 */
package unnamed;

import java.util.List;

public final class AnimatableSplitDimensionPathValue implements Loadable2 {
    public final DimensionValue xDimension;
    public final DimensionValue yDimension;

    public AnimatableSplitDimensionPathValue(DimensionValue dimensionValue, DimensionValue dimensionValue2) {
        this.xDimension = dimensionValue;
        this.yDimension = dimensionValue2;
    }

    @Override
    public final List getItems() {
        // This value holds no keyframes of its own, so any request for items throws
        // UnsupportedOperationException and callers must go through getRequest instead.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public final boolean isComplete() {
        return this.xDimension.isComplete() && this.yDimension.isComplete();
    }

    @Override
    public final KeyframeAnimator getRequest() {
        KeyframeAnimator xAnimation = this.xDimension.getRequest();
        KeyframeAnimator yAnimation = this.yDimension.getRequest();
        // Both per-dimension animators must be FloatKeyframeAnimator instances, or these casts
        // throw ClassCastException.
        return new SplitDimensionAnimator((FloatKeyframeAnimator) xAnimation, (FloatKeyframeAnimator) yAnimation);
    }
}
