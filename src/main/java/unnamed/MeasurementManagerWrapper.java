/*
 * Wraps the platform MeasurementManager as a MeasurementApi by passing it to the superclass,
 * adding nothing else.
 */
package unnamed;

import android.adservices.measurement.MeasurementManager;

public final class MeasurementManagerWrapper extends MeasurementApi {
	public MeasurementManagerWrapper(MeasurementManager manager) {
		super(manager);
	}
}
