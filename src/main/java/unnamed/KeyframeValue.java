/*
 * One animation keyframe: start and end values, an optional interpolator, and a start frame with
 * an optional end frame inside an AnimationComposition. getStartProgress and getEndProgress turn
 * those frames into fractions of the composition's frame span. Each result is cached the first
 * time it is asked for. The single-value constructor makes a static keyframe with no composition,
 * so it covers the whole 0 to 1 range.
 */
package unnamed;

import android.graphics.PointF;
import android.view.animation.Interpolator;

public class KeyframeValue {

  public final Interpolator interpolator;

  public final Object startValue;
  public Object endValue;

  public float startProgress = -3987645.8f;
  public float endProgress = -3987645.8f;

  public int startValueInt = 784923401;
  public int endValueInt = 784923401;

  public final float startFrame;
  public Float endFrame;
  public final AnimationComposition compositionRange;
  /**
   * Float.MIN_VALUE means "not yet computed" for both cached progress fields.
   */
  public float linearStartProgress = Float.MIN_VALUE;
  public float linearEndProgress = Float.MIN_VALUE;

  public PointF startPoint = null;
  public PointF endPoint = null;

  public KeyframeValue(AnimationComposition compositionRange, Object startValue, Object endValue,
                       Interpolator interpolator, float startFrame, Float endFrame) {
    this.compositionRange = compositionRange;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = interpolator;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  /**
   * With no interpolator and no composition, this keyframe counts as static, and its progress
   * always spans 0 to 1.
   */
  public KeyframeValue(Object staticValue) {
    this.compositionRange = null;
    this.startValue = staticValue;
    this.endValue = staticValue;
    this.interpolator = null;
    this.startFrame = Float.MIN_VALUE;
    this.endFrame = Float.MAX_VALUE;
  }

  public final float getEndProgress() {
    if (compositionRange == null) {
      // With no composition there is nothing to scale against, so the keyframe ends at full
      // progress.
      return 1f;
    }

    if (this.linearEndProgress == Float.MIN_VALUE) {
      if (endFrame == null) {
        // A null endFrame means the keyframe runs to the end, so its end progress is 1.
        this.linearEndProgress = 1f;
      }
      else {
        float startProgress = getStartProgress();
        float endValue = endFrame - startFrame;
        // For example, a composition spanning frames 0 to 100 and a keyframe at frames 20 to 50
        // give a start of 0.2 and a length of 0.3. That makes the end progress 0.5.
        float endFrameProgress = endValue / (compositionRange.endFrame - compositionRange.startFrame);
        this.linearEndProgress = startProgress + endFrameProgress;
      }
    }
    return this.linearEndProgress;
  }

  public final float getStartProgress() {
    if (compositionRange == null) {
      return 0f;
    }

    if (this.linearStartProgress == Float.MIN_VALUE) {
      float startFrame = this.startFrame - compositionRange.startFrame;
      float duration = compositionRange.endFrame - compositionRange.startFrame;
      // For example, a composition spanning frames 10 to 110 and a start frame of 35 give (35 -
      // 10) / 100 = 0.25.
      this.linearStartProgress = startFrame / duration;
    }
    return this.linearStartProgress;
  }

  public final boolean isStatic() {
    // This is true for keyframes from the single-value constructor and for any keyframe built with
    // a null interpolator.
    return interpolator == null;
  }

  @Override
  public final String toString() {
    return "Keyframe{" + "startValue=" + startValue + ", endValue=" + endValue + ", startFrame=" + startFrame + ", endFrame=" + endFrame + ", interpolator=" +
            interpolator + '}';
  }

}
