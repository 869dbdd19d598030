/*
 * Abstract base implementing zzlk, adding no members of its own.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzlk;

public abstract class MeasurementListenerBase implements zzlk {}
