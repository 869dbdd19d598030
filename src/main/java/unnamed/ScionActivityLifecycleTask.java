/*
 * Reports one activity lifecycle event (pause, stop or destroy) as a ScionTask built on the
 * holder's measurement object. When runTask runs, it passes the result of zzdd.m0 on the activity,
 * plus the task's timestamp, to the matching callback on that object's g field.
 */
package unnamed;

import android.app.Activity;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzdd;
import com.google.android.gms.internal.measurement.zzez;

public final class ScionActivityLifecycleTask extends ScionTask {

    /**
     * 0 means paused, 1 means stopped, and any other value means destroyed.
     */
    public final int type;

    public final Activity activity;

    public final ScionHolder holder;

    public ScionActivityLifecycleTask(ScionHolder scionHolder, Activity activity, int i) {
        super((zzez) scionHolder.measurement, true);
        this.type = i;
        // Every branch stores the same two fields, so type matters only in runTask.
        switch (i) {
            case 1:
                this.activity = activity;
                this.holder = scionHolder;
                return;
            case 2:
                this.activity = activity;
                this.holder = scionHolder;
                return;
            default:
                this.activity = activity;
                this.holder = scionHolder;
                return;
        }
    }

    @Override
    public final void runTask() {
        switch (this.type) {
            case 0:
                // Preconditions.checkNotNull throws NullPointerException if g is null, so no
                // callback is made without it.
                Preconditions.checkNotNull(((zzez) this.holder.measurement).g).onActivityPausedByScionActivityInfo(zzdd.m0(this.activity), this.timestamp);
                return;
            case 1:
                Preconditions.checkNotNull(((zzez) this.holder.measurement).g).onActivityStoppedByScionActivityInfo(zzdd.m0(this.activity), this.timestamp);
                return;
            default:
                Preconditions.checkNotNull(((zzez) this.holder.measurement).g).onActivityDestroyedByScionActivityInfo(zzdd.m0(this.activity), this.timestamp);
                return;
        }
    }
}
