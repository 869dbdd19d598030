/*
 * Forwards surface events from a TextureView or a SurfaceView holder to an AudioPlayer2. New
 * surfaces are set on it, size changes update its size, and destruction clears the surface and
 * sets its size to 0×0.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;

public final class SurfaceCallbacks implements SurfaceHolder.Callback, TextureView.SurfaceTextureListener {

    public final AudioPlayer2 renderer;

    public SurfaceCallbacks(AudioPlayer2 renderer) {
        this.renderer = renderer;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // A TextureView supplies a SurfaceTexture, so it is wrapped in a Surface. That Surface is
        // also kept in the renderer's surface field.
        Surface wrapped = new Surface(surface);
        renderer.setSurface(wrapped);
        renderer.surface = wrapped;
        renderer.setSize(width, height);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        renderer.setSize(width, height);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        renderer.setSurface(null);
        renderer.setSize(0, 0);
        // Returning true tells the TextureView that it may release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The holder's surface is only used when rendering to a SurfaceView.
        if (!renderer.usesSurfaceView) return;
        renderer.setSurface(holder.getSurface());
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        renderer.setSize(width, height);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The surface is cleared only if it came from this holder.
        if (renderer.usesSurfaceView) renderer.setSurface(null);
        renderer.setSize(0, 0);
    }

}
