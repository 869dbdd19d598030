/*
 * Tracks which keyframe of a list covers an animation progress value and keeps the current one, so
 * most calls avoid a search. isValueChanged moves to another keyframe only when progress leaves
 * the current keyframe's range. isCachedValueEnabled reports a repeat of the previous keyframe and
 * progress. The list must not be empty, since list.get(0) is read unguarded.
 */
package unnamed;

import java.util.List;

public final class KeyframeTracker implements KeyframeSource {
    public Keyframe previousKeyframe = null;
    public float previousProgress = -1.0f;
    public final List keyframes;
    public Keyframe currentKeyframe;

    public KeyframeTracker(List list) {
        this.keyframes = list;
        // currentKeyframe is still null during this call, so the skip test in findKeyframe
        // excludes nothing.
        this.currentKeyframe = this.findKeyframe(0.0f);
    }

    public final Keyframe findKeyframe(float f) {
        List list = this.keyframes;
        Keyframe keyframe0 = (Keyframe)StringUtils.lastOf(1, list);
        if(f >= keyframe0.getStartProgress()) {
            return keyframe0;
        }
        // Middle entries are scanned from the back, skipping the current keyframe. With two
        // keyframes the loop does not run, and any value below the last one's start returns the
        // first.
        for(int v = list.size() - 2; v >= 1; --v) {
            Keyframe keyframe1 = (Keyframe)list.get(v);
            if(this.currentKeyframe != keyframe1 && f >= keyframe1.getStartProgress() && f < keyframe1.getEndProgress()) {
                return keyframe1;
            }
        }
        return (Keyframe)list.get(0);
    }

    @Override
    public final Keyframe getCurrentKeyframe() {
        return this.currentKeyframe;
    }

    @Override
    public final float getStartDelayProgress() {
        return ((Keyframe)this.keyframes.get(0)).getStartProgress();
    }

    @Override
    public final boolean isCachedValueEnabled(float f) {
        // Any call that is not a repeat stores the pair and returns false, so only the next
        // identical call returns true.
        if(this.previousKeyframe == this.currentKeyframe && this.previousProgress == f) {
            return true;
        }
        this.previousKeyframe = this.currentKeyframe;
        this.previousProgress = f;
        return false;
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final boolean isValueChanged(float f) {
        Keyframe keyframe0 = this.currentKeyframe;
        if(f >= keyframe0.getStartProgress() && f < keyframe0.getEndProgress()) {
            return !this.currentKeyframe.isStatic();
        }
        this.currentKeyframe = this.findKeyframe(f);
        return true;
    }

    @Override
    public final float getEndProgress() {
        return ((Keyframe)StringUtils.lastOf(1, this.keyframes)).getEndProgress();
    }
}
