/*
 * Serves a single keyframe taken from the list's first entry, forwarding progress bounds and
 * change checks to it and never reporting itself empty.
 */
package unnamed;

import java.util.List;

public final class SingleKeyframeProvider implements KeyframesWrapper {
    public float lastProgress = -1.0f;
    public final Keyframe2 keyframe;

    public SingleKeyframeProvider(List list) {
        // The list must hold at least one item, otherwise get(0) throws; later entries are
        // ignored.
        this.keyframe = (Keyframe2) list.get(0);
    }

    @Override // unnamed.KeyframesWrapper
    public final Keyframe2 getKeyframe() {
        return this.keyframe;
    }

    @Override // unnamed.KeyframesWrapper
    public final float getStartProgress() {
        return this.keyframe.getStartProgress();
    }

    // True when the progress equals the last one seen; otherwise remembers it.
    @Override // unnamed.KeyframesWrapper
    public final boolean isCachedValue(float f) {
        // lastProgress starts at -1, so a first call with 0.5 returns false and stores it, and a
        // second call with 0.5 returns true.
        if (this.lastProgress == f) {
            return true;
        }
        this.lastProgress = f;
        return false;
    }

    @Override // unnamed.KeyframesWrapper
    public final boolean isEmpty() {
        return false;
    }

    @Override // unnamed.KeyframesWrapper
    public final boolean isValueChanged(float f) {
        return !this.keyframe.isStatic();
    }

    @Override // unnamed.KeyframesWrapper
    public final float getEndProgress() {
        return this.keyframe.getEndProgress();
    }
}
