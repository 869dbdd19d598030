/*
 * A TextureView that serves as a video surface. It becomes its own SurfaceTextureListener once a
 * callback is set, then forwards texture availability, per-frame updates and destruction to that
 * callback, while size-change events are ignored. It reports itself as the view and has no
 * SurfaceHolder. Throwables from the superclass's detach and window-visibility handling are caught
 * and passed to a static handler instead of propagating.
 */
package unnamed;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

public final class VideoTextureView2 extends TextureView implements TextureView.SurfaceTextureListener, VideoSurface {
    public com.bytedance.sdk.openadsdk.core.kus.ahm.ct renderListener;

    /**
     * Listener registration happens only here, so texture events before the first setCallback call
     * are not delivered.
     */
    @Override
    public final void setCallback(com.bytedance.sdk.openadsdk.core.kus.ahm.ct videoCallback) {
        this.renderListener = videoCallback;
        setSurfaceTextureListener(this);
    }

    @Override
    public SurfaceHolder getHolder() {
        return null;
    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * TextureView does not support background drawables, so both background setters drop the call.
     */
    @Override
    public void setBackground(Drawable drawable) {
    }

    @Override
    public void setBackgroundDrawable(Drawable drawable) {
    }

    /**
     * Needs existing layout params, so the view must already have a parent or assigned params;
     * width and height are written in place and reapplied so a new layout pass is requested.
     */
    @Override
    public final void setSurfaceSize(int width, int height) {
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.height = height;
        layoutParams.width = width;
        setLayoutParams(layoutParams);
    }

    public void setWindowVisibilityChangedListener(WindowVisibilityListener listener) {
    }

    public VideoTextureView2(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * The throwable is passed on with code 69 and not rethrown, so detaching continues for the
     * caller.
     */
    @Override
    public final void onDetachedFromWindow() {
        try {
            super.onDetachedFromWindow();
        } catch (Throwable throwable) {
            com.bytedance.sdk.openadsdk.fpz.rz.kgy(throwable, "", "", "", 69);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        TextureCallback callback = this.renderListener;
        if (callback != null) {
            callback.onTextureSizeChanged(surfaceTexture, width, height);
        }
    }

    /**
     * Returning false tells TextureView not to release the SurfaceTexture itself; with no
     * callback, false is returned.
     */
    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        TextureCallback callback = this.renderListener;
        if (callback != null) {
            return callback.onTextureDestroyed(surfaceTexture);
        }
        return false;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    /**
     * Runs for each frame the texture receives, passing the texture to onTextureCreated every
     * time.
     */
    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        TextureCallback callback = this.renderListener;
        if (callback != null) {
            callback.onTextureCreated(surfaceTexture);
        }
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        try {
            super.onWindowVisibilityChanged(visibility);
        } catch (Throwable throwable) {
            com.bytedance.sdk.openadsdk.fpz.rz.kgy(throwable, "", "", "", 129);
        }
    }
}
