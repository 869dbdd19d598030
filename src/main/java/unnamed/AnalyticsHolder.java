/*
 * Holds one shared zzxs instance, built once when the class loads, from the value that
 * ConfigProvider.INSTANCE.get() returns.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzxs;

public abstract class AnalyticsHolder {

    public static final zzxs DEFAULT = new zzxs(ConfigProvider.INSTANCE.get());
}
