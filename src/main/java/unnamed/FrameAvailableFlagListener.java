/*
 * SurfaceTexture frame callback that sets a frameAvailable flag to true on its target. The index
 * says the target's type: 0 means FrameSurface, and any other value means TextureFrameSurface.
 */
package unnamed;

import android.graphics.SurfaceTexture;

public final class FrameAvailableFlagListener implements SurfaceTexture.OnFrameAvailableListener {
    public final int index;
    public final Object target;

    public FrameAvailableFlagListener(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // A target that does not match the index's type throws ClassCastException on the first
        // frame.
        switch (this.index) {
            case 0:
                ((FrameSurface) this.target).frameAvailable.set(true);
                return;
            default:
                ((TextureFrameSurface) this.target).frameAvailable.set(true);
                return;
        }
    }
}
