/*
 * Keeps a SurfaceTexture's image current as new frames arrive. Each frame callback posts this
 * object to the handler, and run then calls updateTexImage on the texture from the handler's
 * thread. The texture and the EGL display, context and surface are public fields that callers
 * assign. Every mode behaves the same way in the constructor, in the callback and in run.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.os.Handler;

public final class FrameTextureUpdater implements SurfaceTexture.OnFrameAvailableListener, Runnable {
    
    public final int mode; public final Handler handler; public final int[] idHolder;
    
    /**
     * Every mode branch stores the same handler and allocates the same one-element array, so mode
     * has no effect on how the object is built.
     */
    public FrameTextureUpdater(final int mode, final Handler handler) {
        this.mode = mode;
        switch (this.mode)
        {
            case 0:
                this.handler = handler;
                this.idHolder = new int[1];
                break;
            
            case 1:
                this.handler = handler;
                this.idHolder = new int[1];
                break;
            
            default:
                this.handler = handler;
                this.idHolder = new int[1];
                break;
        }
    }
    
    public SurfaceTexture texture; public EGLDisplay display; public EGLContext eglContext; public EGLSurface eglSurface;
    // EGL config attribute lists, each terminated by EGL_NONE
    public static final int[] CONFIG_ATTRIBS_PRIMARY = { 12352, 4, 12324, 8, 12323, 8, 12322, 8, 12321, 8, 12325, 0, 12327, 12344, 12339, 4, 12344 };
    /**
     * The secondary and tertiary lists repeat the primary list value for value.
     */
    public static final int[] CONFIG_ATTRIBS_SECONDARY = { 12352, 4, 12324, 8, 12323, 8, 12322, 8, 12321, 8, 12325, 0, 12327, 12344, 12339, 4, 12344 };
    
    public static final int[] CONFIG_ATTRIBS_TERTIARY = { 12352, 4, 12324, 8, 12323, 8, 12322, 8, 12321, 8, 12325, 0, 12327, 12344, 12339, 4, 12344 };
    
    @Override
    public final void onFrameAvailable(final SurfaceTexture surfaceTexture) {
        // The callback does no work itself. It only posts this Runnable, so updateTexImage runs on
        // the handler's thread rather than on the thread that delivered the callback.
        switch (mode)
        {
            case 0:
                handler.post(this);
                break;
            
            case 1:
                handler.post(this);
                break;
            
            default:
                handler.post(this);
                break;
        }
    }
    
    @Override
    public final void run() {
        switch (mode)
        {
            case 0:
                // A null texture skips the update. A RuntimeException from updateTexImage is
                // caught and dropped, so one failed update does not propagate out of the posted
                // task.
                if (texture != null) {
                    try {
                        texture.updateTexImage();
                        return;
                    }
                    catch (RuntimeException ex) {}
                }
                break;
            
            case 1:
                if (texture != null) {
                    try {
                        texture.updateTexImage();
                    }
                    catch (final RuntimeException ex2) {}
                }
                break;
            
            default:
                if (texture != null) {
                    try {
                        texture.updateTexImage();
                    }
                    catch (RuntimeException ex3) {}
                }
                break;
        }
    }
}
