/*
 * Runnable that asks its MetricCollector for one reading using the stored timer and appends the
 * reading to the collector's readings when one is returned. Type 0 and every other type take the
 * same steps.
 */
package unnamed;

import com.google.firebase.perf.util.Timer;

public final class TimerRunnable implements Runnable
{
    public final Timer timer;
    public final MetricCollector owner;
    public final int type;

    public TimerRunnable(final MetricCollector owner, final Timer timer,
                         final int type) {
        this.type = type;
        this.owner = owner;
        this.timer = timer;
    }


    @Override
    public final void run() {
        switch (this.type) {
            default: {
                final MetricReading reading = this.owner.collectReading(this.timer);
                // A null reading is skipped, so the readings list only ever grows by non-null
                // entries.
                if (reading != null) {
                    this.owner.readings.add(reading);
                }
                return;
            }
            case 0: {
                final MetricReading reading = this.owner.collectReading(this.timer);
                if (reading != null) {
                    this.owner.readings.add(reading);
                }
                return;
            }
        }
    }
}
