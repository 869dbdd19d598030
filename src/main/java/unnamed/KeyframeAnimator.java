/*
 * Base for values animated across keyframes. The keyframe list implementation is chosen by count,
 * and progress is clamped to the list's start and end. Progress inside the current keyframe is
 * passed through that keyframe's interpolator, and subclasses turn it into a value in
 * computeValue. Listeners are told only when the list reports that the progress change matters,
 * and a computed value is cached unless a value callback is set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class KeyframeAnimator {
    public final KeyframeList keyframes;
    public MultiPurposeHolder valueCallback;
    public final ArrayList listeners = new ArrayList(1);
    public boolean discrete = false;
    public float progress = 0.0f;
    public Object cachedValue = null;
    /**
     * -1 marks a bound not yet read from the keyframes. minProgress and maxProgress are filled on
     * first use and kept afterwards.
     */
    public float minProgress = -1.0f;
    public float maxProgress = -1.0f;

    public KeyframeAnimator(List list) {
        // Empty lists get a KeyBuilder, a single keyframe gets a SingleKeyframeProvider, and
        // longer lists get a KeyframeTracker.
        this.keyframes = list.isEmpty() ? new KeyBuilder(0) : list.size() == 1 ? new SingleKeyframeProvider(list) : new KeyframeTracker(list);
    }

    public final void addListener(Updatable updatable) {
        this.listeners.add(updatable);
    }

    public abstract Object computeValue(Keyframe2 keyframe, float f);

    public final Keyframe2 getCurrentKeyframe() {
        KeyframeList keyframeList = this.keyframes;
        Keyframe2 c = keyframeList.currentKeyframe();
        TimeProfiler.endSection();
        return c;
    }

    public float getEndProgress() {
        if (this.maxProgress == -1.0f) {
            this.maxProgress = this.keyframes.endProgress();
        }
        return this.maxProgress;
    }

    public final float getInterpolatedProgress() {
        Keyframe2 keyframe = getCurrentKeyframe();
        if (keyframe.isStatic()) {
            return 0.0f;
        }
        return keyframe.interpolator.getInterpolation(getLinearProgress());
    }

    public final float getLinearProgress() {
        if (this.discrete) {
            return 0.0f;
        }
        Keyframe2 currentKeyframe = getCurrentKeyframe();
        // Example: for a keyframe spanning 0.2 to 0.6 at progress 0.4, this gives (0.4 - 0.2) /
        // 0.4 = 0.5. Static keyframes always give 0.
        return currentKeyframe.isStatic() ? 0.0f : (this.progress - currentKeyframe.getStartProgress()) / (currentKeyframe.getEndProgress() - currentKeyframe.getStartProgress());
    }

    public Object getValue() {
        float interpolatedProgress = getInterpolatedProgress();
        // Without a value callback an unchanged frame reuses the cached value
        if (this.valueCallback == null && this.keyframes.isCached(interpolatedProgress)) {
            return this.cachedValue;
        }
        Object computeValue = computeValue(getCurrentKeyframe(), interpolatedProgress);
        this.cachedValue = computeValue;
        return computeValue;
    }

    public void notifyListeners() {
        int i = 0;
        while (true) {
            // The size is re-read on each pass, so listeners added during an update are also
            // called in the same round.
            ArrayList arrayList = this.listeners;
            if (i >= arrayList.size()) {
                return;
            }
            ((Updatable) arrayList.get(i)).update();
            i++;
        }
    }

    public void setProgress(float f) {
        KeyframeList keyframeList = this.keyframes;
        if (keyframeList.isEmpty()) {
            return;
        }
        if (this.minProgress == -1.0f) {
            this.minProgress = keyframeList.startProgress();
        }
        float f2 = this.minProgress;
        // Example with a start of 0.1 and an end of 0.9: 0.0 is raised to 0.1 and 1.2 is lowered
        // to 0.9.
        if (f < f2) {
            if (f2 == -1.0f) {
                this.minProgress = keyframeList.startProgress();
            }
            f = this.minProgress;
        } else if (f > getEndProgress()) {
            f = getEndProgress();
        }
        // An unchanged clamped value returns early, so listeners are not notified again.
        if (f == this.progress) {
            return;
        }
        this.progress = f;
        if (keyframeList.progressChanged(f)) {
            notifyListeners();
        }
    }

    public final void setValueCallback(MultiPurposeHolder multiPurposeHolder) {
        MultiPurposeHolder multiPurposeHolder2 = this.valueCallback;
        if (multiPurposeHolder2 != null) {
            multiPurposeHolder2.getClass();
        }
        this.valueCallback = multiPurposeHolder;
    }
}
