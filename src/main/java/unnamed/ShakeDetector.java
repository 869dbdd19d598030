/*
 * Measures the size of each three-axis sensor reading in units of standard gravity and calls
 * listener.activateApp when it exceeds 2.3. Nothing happens while listener is null. Both callbacks
 * return at once when f52.b(this) is true, and any Throwable they raise is passed to f52.a with
 * this instead of propagating.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import kotlin.jvm.internal.Intrinsics;

public final class ShakeDetector implements SensorEventListener {

    public DispatchTask4 listener;

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        if (f52.b(this)) {
            return;
        }
        try {
            Intrinsics.checkNotNullParameter(sensor, "sensor");
        } catch (Throwable th) {
            f52.a(this, th);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        if (f52.b(this)) {
            return;
        }
        try {
            Intrinsics.checkNotNullParameter(sensorEvent, "event");
            DispatchTask4 listenerLocal = listener;
            if (listenerLocal != null) {
                // Dividing by SensorManager.GRAVITY_EARTH makes a reading of (0, 0, 9.81) come out
                // at about 1.0.
                double gravityX = sensorEvent.values[0] / SensorManager.GRAVITY_EARTH;
                double gravityY = sensorEvent.values[1] / SensorManager.GRAVITY_EARTH;
                double gravityZ = sensorEvent.values[2] / SensorManager.GRAVITY_EARTH;
                double acceleration = Math.sqrt((gravityX * gravityX) + (gravityY * gravityY) + (gravityZ * gravityZ));
                // Example: (20, 10, 9.81) gives about sqrt(2.04² + 1.02² + 1.00²) ≈ 2.49, above
                // 2.3, so activateApp runs; it runs again on every reading that stays above the
                // threshold.
                if (acceleration > 2.3d) {
                    listenerLocal.activateApp();
                }
            }
        } catch (Throwable th) {
            f52.a(this, th);
        }
    }
}
