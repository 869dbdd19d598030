/*
 * Interpolator that maps its input through evenly spaced samples in values, returning 0 and 1 for
 * inputs at or beyond the ends; the table needs at least two entries.
 */
package unnamed;

import android.view.animation.Interpolator;

public abstract class TableInterpolator implements Interpolator {
    public final float[] values;
    public final float step;

    public TableInterpolator(float[] values) {
        this.values = values;
        this.step = 1.0f / (float) (values.length - 1);
    }

    @Override
    public final float getInterpolation(float f) {
        if (f >= 1.0f) {
            return 1.0f;
        }
        if (f <= 0.0f) {
            return 0.0f;
        }
        float[] fArr = this.values;
        // For 5 values, step is 0.25, and f 0.6 picks index 2 with fraction 0.4 between values[2]
        // and values[3]; capping at length-2 keeps index+1 in bounds.
        int min = Math.min((int) (((float) (fArr.length - 1)) * f), fArr.length - 2);
        float stepSize = this.step;
        float start = fArr[min];
        return HashUtils.interpolate(fArr[min + 1], start, (f - (((float) min) * stepSize)) / stepSize, start);
    }
}
