/*
 * A preference holding a double. Text is parsed with Double.parseDouble, -3.0 is the default, and
 * the current value lives in a volatile field.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzph;

public final class DoublePreference extends PreferenceBase {
    /**
     * Volatile so that a value set on one thread is seen by readers on other threads.
     */
    public volatile double value;

    public DoublePreference(String str, zzph zzph) {
        super(str, zzph);
    }

    @Override
    public final Object getDefaultValue() {
        return Double.valueOf(-3.0d);
    }

    @Override
    public final Object parseValue(String str) {
        // Malformed text throws NumberFormatException.
        return Double.valueOf(Double.parseDouble(str));
    }

    @Override
    public final Object castValue(Object obj) {
        return (Double) obj;
    }

    @Override
    public final Object getValue() {
        return Double.valueOf(this.value);
    }

    @Override
    public final void setValue(Object obj) {
        this.value = ((Double) obj).doubleValue();
    }
}
