/*
 * A component with no start-up work; the constructor only passes the zzpg to its parent.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzpg;

public final class VideoSurfaceHost extends InitializableComponent2 {
    @Override
    public final void onInitialize() {
    }

    public VideoSurfaceHost(zzpg zzpgVar) {
        super(zzpgVar);
    }
}
