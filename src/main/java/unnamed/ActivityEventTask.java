/*
 * Runs as a zsg task that forwards an activity start or resume to the listener g held by the zzez
 * inside the given mu3. The constructor hands that zzez and true to the base class. a() wraps the
 * activity with zzdd.m0 and passes it, with the inherited field b, to the callback that mode
 * selects.
 */
package unnamed;

import android.app.Activity;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzdd;
import com.google.android.gms.internal.measurement.zzez;

public final class ActivityEventTask extends zsg {
    public final int mode;
    public final Activity activity;
    public final mu3 measurementSource;

    public ActivityEventTask(mu3 callbacks, Activity activity, int mode) {
        // mode 0 = start (onActivityStarted), any other mode = resume (onActivityResumed)
        super((zzez) callbacks.b, true);
        this.mode = mode;
        this.measurementSource = callbacks;
        this.activity = activity;
    }

    @Override
    public final void a() {
        if (mode == 0) {
            // checkNotNull throws NullPointerException when g is null.
            Preconditions.checkNotNull(((zzez) measurementSource.b).g)
                    .onActivityStartedByScionActivityInfo(zzdd.m0(activity), b);
        } else {
            Preconditions.checkNotNull(((zzez) measurementSource.b).g)
                    .onActivityResumedByScionActivityInfo(zzdd.m0(activity), b);
        }
    }
}
