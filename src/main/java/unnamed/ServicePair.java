/*
 * Holds a MeasurementEntry together with a zzxz value as one immutable pair.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzxz;

public final class ServicePair {

    public final MeasurementEntry first;
    public final zzxz second;

    public ServicePair(MeasurementEntry first, zzxz second) {
        this.first = first;
        this.second = second;
    }
}
