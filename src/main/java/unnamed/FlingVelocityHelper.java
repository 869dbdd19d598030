/*
 * Turns a stream of motion events on one axis into fling velocities handed to a FlingConfig
 * listener. The minimum and maximum fling speeds are cached in flingLimits and looked up again
 * only when the event's source, device or axis differs from the previous call. Each event is fed
 * into a VelocityTracker kept across calls. The tracker's velocity for the axis is scaled by the
 * listener, checked against the minimum, clamped to the maximum and then offered to the listener.
 * The listener is told to reset on a configuration change or a change of direction, and
 * lastVelocity records the accepted velocity for that direction check.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

public final class FlingVelocityHelper {

    /**
     * Index 0 holds the minimum and index 1 the maximum. A minimum of Integer.MAX_VALUE means
     * fling is off for the current device and axis.
     */
    public final int[] flingLimits = {Integer.MAX_VALUE, 0};  // min, max
    public final FlingConfig listener;
    public final Context context;
    public float lastVelocity;
    /**
     * Starting at -1 makes the first event trigger a limit lookup, unless its source, device id
     * and axis are all -1.
     */
    public int lastSource = -1;
    public VelocityTracker velocityTracker;

    public int lastDeviceId = -1;
    public int lastAxis = -1;

    public FlingVelocityHelper(Context context, FlingConfig listener) {
        this.context = context;
        this.listener = listener;
    }

    public final void addMovement(MotionEvent event, int axis) {
        // Determine if we need to re-query input device properties.
        boolean configChanged = false;
        int source = event.getSource();
        int devId = event.getDeviceId();
        if (lastSource != source || lastDeviceId != devId || lastAxis != axis) {
            lastSource = source;
            lastDeviceId = devId;
            lastAxis = axis;
            ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
            int minVelocity = Integer.MAX_VALUE;
            // From API 34 the platform answers per device, axis and source. Older releases fall
            // back to the device's motion range and to resources.
            if (Build.VERSION.SDK_INT >= 34) {
                minVelocity = ViewConfigurationApi34.getScaledMinimumFlingVelocity(viewConfiguration, event.getDeviceId(), axis, event.getSource());
            } else {
                InputDevice device = InputDevice.getDevice(event.getDeviceId());
                // Without a motion range for the axis the minimum stays at Integer.MAX_VALUE,
                // which essentially disables fling.
                if (device != null && device.getMotionRange(axis, event.getSource()) != null) {
                    Resources resources = context.getResources();
                    int minResId = -1;
                    // Only a rotary encoder event on axis 26 looks up the dedicated dimension
                    // resource; every other combination leaves minResId at -1.
                    if (event.getSource() == InputDevice.SOURCE_ROTARY_ENCODER && axis == 26) {
                        minResId = resources.getIdentifier("config_viewMinRotaryEncoderFlingVelocity", "dimen", "android");
                    }
                    // Here -1 means no lookup was made, 0 is what getIdentifier returns for a
                    // missing resource, and any other value is a real id. A negative dimension
                    // also disables fling.
                    if (minResId == -1) {
                        minVelocity = viewConfiguration.getScaledMinimumFlingVelocity();
                    } else if (minResId != 0) {
                        minVelocity = resources.getDimensionPixelSize(minResId);
                        if (minVelocity < 0) {
                            minVelocity = Integer.MAX_VALUE;
                        }
                    } else {
                        // If the resource is not found, use Integer.MAX_VALUE
                        minVelocity = Integer.MAX_VALUE;
                    }
                }
            }
            flingLimits[0] = minVelocity;

            // Integer.MIN_VALUE is kept when the device reports no motion range for this axis.
            int maxVelocity = Integer.MIN_VALUE;
            if (Build.VERSION.SDK_INT >= 34) {
                maxVelocity = ViewConfigurationApi34.getScaledMaximumFlingVelocity(viewConfiguration, event.getDeviceId(), axis, event.getSource());
            } else {
                InputDevice device2 = InputDevice.getDevice(event.getDeviceId());
                // Without a motion range for the axis the maximum stays at Integer.MIN_VALUE.
                if (device2 != null && device2.getMotionRange(axis, event.getSource()) != null) {
                    Resources resources2 = context.getResources();
                    int maxResId = -1;
                    if (event.getSource() == InputDevice.SOURCE_ROTARY_ENCODER && axis == 26) {
                        maxResId = resources2.getIdentifier("config_viewMaxRotaryEncoderFlingVelocity", "dimen", "android");
                    }
                    if (maxResId == -1) {
                        maxVelocity = viewConfiguration.getScaledMaximumFlingVelocity();
                    } else if (maxResId != 0) {
                        maxVelocity = resources2.getDimensionPixelSize(maxResId);
                        if (maxVelocity < 0) {
                            maxVelocity = Integer.MIN_VALUE;
                        }
                    } else {
                        // If the resource is not found, use Integer.MIN_VALUE
                        maxVelocity = Integer.MIN_VALUE;
                    }
                }
            }
            flingLimits[1] = maxVelocity;
            // Forces the fling reset further down even when the direction is unchanged.
            configChanged = true;
        }

        if (flingLimits[0] == Integer.MAX_VALUE) {
            // Fling is disabled for this input device / MotionEvent.axis combination,
            // clear any existing VelocityTracker
            if (velocityTracker != null) {
                velocityTracker.recycle();
                velocityTracker = null;
            }
            return;
        }
        // Add event to `VelocityTracker`
        if (velocityTracker == null) {
            // The tracker is obtained lazily and recycled whenever fling becomes disabled, so at
            // most one is held at a time.
            velocityTracker = VelocityTracker.obtain();
        }
        VelocityTrackerHelper.addMovement(event, velocityTracker);
        VelocityTrackerHelper.computeCurrentVelocity(velocityTracker);

        // Get the velocity for the requested axis
        float axisVelocity = VelocityTrackerHelper.getAxisVelocity(velocityTracker, axis);

        // Scale the velocity
        axisVelocity *= listener.getScale();

        float signum = Math.signum(axisVelocity);
        // A reset happens when a nonzero new direction differs from the last one: a last velocity
        // of 500 followed by -300 resets, while a following 0 does not. Because a rejected
        // velocity sets lastVelocity to 0, the next nonzero velocity always triggers a reset.
        if (configChanged || (signum != Math.signum(lastVelocity) && signum != 0)) {
            // Reset the fling when the configuration or the direction changed
            listener.resetFling();
        }
        // With a minimum of 50, a velocity of -40 returns here and leaves lastVelocity unchanged.
        if (Math.abs(axisVelocity) < flingLimits[0]) {
            // Fling value not enough to trigger a fling
            return;
        }
        // Velocity, limited to the -max/max range
        axisVelocity = Math.max(-flingLimits[1], Math.min(axisVelocity, flingLimits[1]));
        // With a maximum of 8000, a velocity of 9500 is offered as 8000 and -9500 as -8000. Only a
        // velocity the listener accepts becomes lastVelocity for the next direction check.
        if (listener.applyVelocity(axisVelocity)) {
            this.lastVelocity = axisVelocity;
        } else {
            this.lastVelocity = 0.0f;
        }
    }

}
