/*
 * Pairs a shared MeasurementFactory built with 2 with a per-instance atomic loaded flag and
 * attempt counter.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class LoadState3 {
	public static final MeasurementFactory FACTORY = new MeasurementFactory(2);
	public final AtomicBoolean loaded = new AtomicBoolean();
	public final AtomicInteger attempts = new AtomicInteger();
}
