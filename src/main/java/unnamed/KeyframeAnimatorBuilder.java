/*
 * Builds a looping ObjectAnimator from keyframe sets registered per property. addIntKeyframes and
 * addFloatKeyframes check that fractions and values have equal length and store them by property
 * name. build rotates each set so the keyframe at startIndex comes first, shifts its fractions to
 * start at zero and applies duration, infinite repeat and interpolator. setPathInterpolator
 * supplies the interpolator; without it the field stays null.
 */
package unnamed;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.util.Property;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class KeyframeAnimatorBuilder
{

    /**
     * Index of the keyframe that becomes the animation's start; it must be below each property's
     * fraction count, or reading fractions throws.
     */
    public int startIndex;
    /**
     * Defaults to 2000 milliseconds.
     */
    public long duration;
    public Interpolator interpolator;
    public final Target2 target;
    /**
     * Keyed by property name, so adding keyframes again for the same property replaces the earlier
     * set.
     */
    public final HashMap valuesByProperty;

    public KeyframeAnimatorBuilder(Target2 target2)
    {
        valuesByProperty = new HashMap();
        duration = 2000L;
        startIndex = 0;
        target = target2;
    }

    public final ObjectAnimator build()
    {
        HashMap valuesByProperty = this.valuesByProperty;
        // One holder per registered property; HashMap order decides holder order.
        PropertyValuesHolder[] holders = new PropertyValuesHolder[valuesByProperty.size()];
        int i = 0;
        for (Map.Entry entry : (Set<Map.Entry>) valuesByProperty.entrySet())
        {
            KeyframeValues keyframeValues = (KeyframeValues)entry.getValue();
            float[] fractions = keyframeValues.fractions;
            Keyframe[] keyframes = new Keyframe[fractions.length];
            int j = startIndex;
            // Every fraction in this set is shifted by this amount.
            float start = fractions[j];
            // walk the values from startIndex, wrapping around, shifting fractions to begin at 0
            while (true)
            {
                int first = startIndex;
                Object[] values = keyframeValues.values;
                // The loop runs once for each value, with j going from startIndex up to startIndex
                // plus the length, and the modulo wraps it back to the front.
                if (j >= values.length + first)
                    break;
                int slot = j - first;
                int index = j % values.length;
                float fraction = fractions[index] - start;
                // A wrapped keyframe gets the last fraction added. With fractions 0, 0.5 and 1 and
                // startIndex 1, the results are 0, 0.5 and -0.5 + 1 = 0.5.
                if (fraction < 0.0F)
                    fraction += fractions[fractions.length - 1];
                // The subclass decides whether values are read as ints, floats or plain objects.
                if (keyframeValues instanceof IntKeyframes)
                    keyframes[slot] = Keyframe.ofInt(fraction, ((Integer)values[index]).intValue());
                else
                if (keyframeValues instanceof FloatKeyframes)
                    keyframes[slot] = Keyframe.ofFloat(fraction, ((Float)values[index]).floatValue());
                else
                    keyframes[slot] = Keyframe.ofObject(fraction, values[index]);
                j++;
            }
            holders[i] = PropertyValuesHolder.ofKeyframe(keyframeValues.property, keyframes);
            i++;
        }

        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(target, holders);
        animator.setDuration(duration);
        // -1 is ValueAnimator.INFINITE, so the animation repeats until it is cancelled.
        animator.setRepeatCount(-1);
        // A null interpolator, left when setPathInterpolator was never called, gives linear
        // timing.
        animator.setInterpolator(interpolator);
        return animator;
    }

    public final void setPathInterpolator(float... af)
    {
        // The wrapped curve always uses these fixed control points; the passed array is only
        // stored on the holder.
        InterpolatorHolder holder = new InterpolatorHolder(new PathInterpolator(0.42F, 0.0F, 0.58F, 1.0F));
        holder.controlPoints = af;
        interpolator = holder;
    }

    public final void addFloatKeyframes(float af[], Property property, Float af1[])
    {
        int i = af.length;
        int j = af1.length;
        // Unequal lengths fail immediately, so build can index both arrays with the same index.
        if (i != j)
        {
            throw new IllegalStateException(String.format(Locale.getDefault(), "The fractions.length must equal values.length, fraction.length[%d], values.length[%d]", new Object[] {
                Integer.valueOf(i), Integer.valueOf(j)
            }));
        } else
        {
            valuesByProperty.put(property.getName(), new FloatKeyframes(af, property, af1));
            return;
        }
    }

    public final void addIntKeyframes(float af[], Property property, Integer ainteger[])
    {
        int i = af.length;
        int j = ainteger.length;
        if (i != j)
        {
            throw new IllegalStateException(String.format(Locale.getDefault(), "The fractions.length must equal values.length, fraction.length[%d], values.length[%d]", new Object[] {
                Integer.valueOf(i), Integer.valueOf(j)
            }));
        } else
        {
            valuesByProperty.put(property.getName(), new IntKeyframes(af, property, ainteger));
            return;
        }
    }
}
