/*
 * Receives surface lifecycle events from both SurfaceHolder and SurfaceTexture sources: creation,
 * format or size change, and destruction.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.SurfaceHolder;

public interface SurfaceCallback {
    /**
     * The two onSurfaceDestroyed overloads differ only in parameter type, so a null argument must
     * be cast to select one.
     */
    void onSurfaceDestroyed(SurfaceTexture surfaceTexture);
    void onSurfaceDestroyed(SurfaceHolder holder);
    void onTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height);
    void onSurfaceCreated(SurfaceHolder holder);
    void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height);
    boolean onTextureDestroyed(SurfaceTexture surfaceTexture);
}
